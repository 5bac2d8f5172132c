// Stand-ins for two classes named nowhere else in the tree: app.support.SwitchLambda kind 8 builds an a_2 (a selector
// int and its b_2) and hands it back; bare holders of what it is given.
package Z6

open class b_2

class a_2(@JvmField val kind: Int, @JvmField val target: b_2)
