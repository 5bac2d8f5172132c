// Stands for R8-merged index lambdas picked by kind. Kind 6: the content type of LazyListScope.items(items, ...)
// with the default content type (none: null) for every index.
package Dc

class i_2(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
