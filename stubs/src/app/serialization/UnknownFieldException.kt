// Stands for the constructor kotlinx.serialization.UnknownFieldException(message); the class is
// internal to the library, so its base SerializationException carries the message (as Cf/).
package app.serialization

import kotlinx.serialization.SerializationException

fun UnknownFieldException(message: String): SerializationException = SerializationException(message)
