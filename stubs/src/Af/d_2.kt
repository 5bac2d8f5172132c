// Stands for kotlinx.serialization.internal.ArrayListSerializer merged (R8) with HashSetSerializer and
// LinkedHashSetSerializer: the int picks one (0 = list, 1 = HashSet, 2 = LinkedHashSet).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

@Suppress("UNCHECKED_CAST")
fun d_2(element: KSerializer<*>, kind: Int): KSerializer<*> {
    val e = element as KSerializer<Any?>
    return if (kind == 0) ListSerializer(e) else SetSerializer(e)
}
