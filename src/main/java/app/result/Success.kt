/*
 * Success is the Result variant that holds an optional Parcelable value; equality compares the
 * values whatever the type parameter, and a null value hashes to 0 and prints as [Success: null].
 */
package app.result

import android.os.Parcelable

class Success<A : Parcelable?>(value: A?) : Result() {
    val value: A?

    init {
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Success<*>) {
            return false
        }
        return (this.value == other.value)
    }

    override fun hashCode(): Int {
        return if ((this.value != null)) this.value.hashCode() else 0
    }

    override fun toString(): String {
        return "[Success: $value]"
    }
}
