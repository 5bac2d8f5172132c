/*
 * Failure is the Result variant that carries a JaltaLiaError; two failures are equal exactly when
 * their errors are equal, and hashCode and toString both derive from that error.
 */
package app.result

import co.jaltalia.identity.sdk.core.models.JaltaLiaError

class Failure(error: JaltaLiaError) : Result() {
    val error: JaltaLiaError

    init {
        this.error = error
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Failure) {
            return false
        }
        return (this.error == other.error)
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "[Failure: $error]"
    }
}
