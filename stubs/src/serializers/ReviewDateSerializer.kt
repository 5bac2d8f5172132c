// Stands for kotlinx.serialization's serializer of kotlin.time.Instant (ISO-8601 text).
package serializers

import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

val ReviewDateSerializer: KSerializer<Instant> = Instant.serializer()
