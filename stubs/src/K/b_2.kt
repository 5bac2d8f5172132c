// Stands for an R8-merged Callable (kind, dao) that a DAO's insert runs through CoroutinesRoom.execute
// (Z7.Q3_2.c) once the row is written. Its body is not in the tree: it answers Unit and changes nothing.
package K

import java.util.concurrent.Callable

class b_2(@JvmField val kind: Int, @JvmField val dao: Any?) : Callable<Any?> {
    override fun call(): Any? = Unit
}
