// Stands for androidx.collection.ArraySet's constructor from a collection (null: empty).
package a0

import androidx.collection.ArraySet

fun <E> g_2(set: Collection<E>?): ArraySet<E> = ArraySet(set)
