// Stand-in for a role interface that R8 merged into app.async.FlagSessionProvider (its library is not in the tree;
// the provider's only call-free role): no members are called.
package factories

interface SessionFactory
