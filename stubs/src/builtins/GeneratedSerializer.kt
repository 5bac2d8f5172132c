// Stands for kotlinx.serialization.internal.GeneratedSerializer.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package builtins

typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
