// Stands for an index lambda of LazyListScope.items(items: List<T>, key) (another R8 copy, see n3.f_2):
// invoke(index) = selector(items[index]).
@file:Suppress("UNCHECKED_CAST")

package A6

class b_2(@JvmField val kind: Int, @JvmField val selector: Any?, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (selector as (Any?) -> Any?).invoke(items[index])
}
