// Stand-ins for classes named nowhere else in the tree: app.support.SwitchLambda kind 28 reads ga.c_2's Lazy b and
// returns its value as an Ae.c_2; bare holders.
package ga

class c_2(@JvmField val b: Lazy<Any?>)
