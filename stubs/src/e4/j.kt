// Stand-in for an unidentified library type (package e4 appears nowhere else in the tree): the app only casts
// to it (Function1Adapter kind 22, an identity lambda), so it has no members.
package e4

open class j
