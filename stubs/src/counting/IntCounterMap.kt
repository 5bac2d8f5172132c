// Stands for androidx.collection.MutableObjectIntMap<Any?> as the merged filter reads it (findIndex, values, set(value, key)).
package counting

class IntCounterMap {
    private val keys = ArrayList<Any?>()
    @JvmField
    var values = IntArray(8)

    fun clear() { keys.clear(); values.fill(0) }

    fun findIndex(key: Any?): Int = keys.indexOf(key)

    fun set(value: Int, key: Any?) {
        var i = keys.indexOf(key)
        if (i < 0) { keys.add(key); i = keys.size - 1 }
        if (i >= values.size) values = values.copyOf(values.size * 2)
        values[i] = value
    }
}
