// Stands for kotlinx.serialization.internal.SerializerCache (get = handleScoreChange).
package serialcache

import serializers.TypeSerializer
import typekeys.TypeKey

interface SerializerLookup {
    fun handleScoreChange(key: TypeKey): TypeSerializer?
}
