// Stands for the constructor kotlinx.serialization.UnknownFieldException(index); that class is
// internal to the library, so its base class SerializationException carries the same message.
package Cf

import kotlinx.serialization.SerializationException

fun o(index: Int): SerializationException = SerializationException("An unknown field for index $index")
