// Stand-in for an R8-merged supplier interface (w = get) as the merged no-op implements it.
package M6

interface a_2 {
    fun w(): Any
}
