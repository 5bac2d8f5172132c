// Stands for the constructor kotlinx.serialization.UnknownFieldException(index) (internal to the library), as
// the hand-written serializers throw it for an unknown element index: its base SerializationException with the
// same message (as Cf.UnknownFieldException).
package app.model

import kotlinx.serialization.SerializationException

fun MissingFieldException(index: Int): SerializationException = SerializationException("An unknown field for index $index")
