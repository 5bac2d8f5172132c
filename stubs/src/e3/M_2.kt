// Stand-in for a navigation class that app.support.SwitchLambda kind 20 builds with no arguments and hands back (no
// such construction in the served navigation; nothing else names it): an empty value.
package e3

class M_2
