// Stands for R8-merged lambdas (kind picks the call site). Written here: kinds 6, 17, 25, the index lambdas of
// androidx.compose.foundation.lazy.LazyListScope.items(items: List<T>, key, contentType): invoke(index) =
// selector(items[index]), used as the key or content type. Other kinds (15, text spans) are other roles, not written.
@file:Suppress("UNCHECKED_CAST")

package n3

class f_2(@JvmField val kind: Int, @JvmField val selector: Any?, @JvmField val items: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        6, 17, 25 -> (selector as (Any?) -> Any?).invoke((items as List<*>)[index])
        else -> throw UnsupportedOperationException("n3.f_2 kind $kind")
    }
}
