// Stand-in for the lookup handed to app.async.FlagSessionProvider's second constructor (its library is not in the
// tree); the constructor ignores it, so no members are called.
package repository

class ComponentLookup
