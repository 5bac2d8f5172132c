// Stands for kotlinx.serialization.SerializationException as R8 merged two of its subclasses into the tree's
// app/model/WrappedException (kind is the merge selector): an exception with a message.
package app.model

open class MissingFieldException(message: String?) : kotlinx.serialization.SerializationException(message) {
    constructor(message: String?, kind: Int) : this(message)
}
