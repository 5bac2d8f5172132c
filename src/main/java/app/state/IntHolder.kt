package app.state

/** A mutable int (the number of interactions in progress). */
class IntHolder(private var value: Int = 0) {
    fun get(): Int = value

    fun set(newValue: Int) {
        value = newValue
    }
}
