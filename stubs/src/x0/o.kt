// Stand-in for a class named nowhere else in the tree, only cast to (app.support.SwitchLambda kind 3's pending value).
package x0

open class o
