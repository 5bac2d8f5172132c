// Stand-in for a class of the identity SDK (package Y3, not served) that a one-argument lambda only casts to
// (Function1Adapter kind 6); no members are called on it there.
package Y3

open class h_2
