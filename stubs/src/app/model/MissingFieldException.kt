// Stands for kotlinx.serialization.SerializationException as R8 merged two of its subclasses into the tree's
// app/model/WrappedException (kind is the merge selector): an exception with a message.
package app.model

open class MissingFieldException(message: String?) : kotlinx.serialization.SerializationException(message) {
    constructor(message: String?, kind: Int) : this(message)
}

// Also stands for the constructor kotlinx.serialization.UnknownFieldException(index) (internal to the library), as
// the hand-written serializers throw it for an unknown element index: its base SerializationException with the
// same message (as Cf.UnknownFieldException).
fun MissingFieldException(index: Int): kotlinx.serialization.SerializationException =
    kotlinx.serialization.SerializationException("An unknown field for index $index")
