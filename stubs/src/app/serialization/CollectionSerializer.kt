// Stands for kotlinx.serialization.internal.ArrayListSerializer (builtins ListSerializer); the Int is the
// merged-class selector.
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

fun <E> CollectionSerializer(element: KSerializer<E>, @Suppress("UNUSED_PARAMETER") selector: Int): KSerializer<List<E>> =
    ListSerializer(element)
