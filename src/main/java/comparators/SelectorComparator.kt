package comparators

/** Orders values by the key [selector] gives each (compareBy's comparator; merged comparators take their kind). */
class SelectorComparator(val kind: Int, val selector: (Any?) -> Any?) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
}
