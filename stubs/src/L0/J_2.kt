// Stands for androidx.compose.runtime.changelist.Operations (internal to the Compose runtime) as its write scope
// reads it: a = the queued operations, b = their count, e = the object arguments, f = their count.
package L0

class J_2 {
    // Stands for Operation: b = the number of object arguments it takes.
    open class Op(@JvmField val b: Int)

    @JvmField var a: Array<Op> = emptyArray()
    @JvmField var b: Int = 0
    @JvmField var e: Array<Any?> = arrayOfNulls(16)
    @JvmField var f: Int = 0
}
