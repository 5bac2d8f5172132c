// Stand-in for an R8-merged session-replay SDK class (not in the tree) in its CSS dependency resolver role
// (kind = the merged-class selector).
package common

class CssDependencyResolver(val kind: Int)
