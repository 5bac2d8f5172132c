// Stand-in for a class of the identity SDK (package Y3, not served) that a one-argument lambda only casts to
// (Function1Adapter kind 6); app.support.SwitchLambda kind 4 logs out its web view through a.h(query), which the
// stand-in records.
package Y3

open class h_2 {
    @JvmField val a = Logout()

    class Logout {
        @JvmField val queries = ArrayList<Map<*, *>>()

        fun h(query: Map<*, *>) {
            queries.add(query)
        }
    }
}
