// Stands for kotlin.enums.EnumEntriesList (internal to the Kotlin stdlib): the entries of an enum as a list.
package Oe

class a_2<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>() {
    override val size: Int get() = entries.size
    override fun get(index: Int): T = entries[index]
}
