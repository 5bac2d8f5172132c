// Stands for androidx.collection.LongSparseArray as the merged class builds it (the argument is an unused marker).
package collection

class LongKeyedArray(marker: Any?) {
    val entries = androidx.collection.LongSparseArray<Any?>()
}
