// Stands for androidx.collection.ObjectIntMapKt.emptyObjectIntMap (EMPTY).
package counting

object IntMaps {
    @JvmField
    val EMPTY = IntCounterMap()
}
