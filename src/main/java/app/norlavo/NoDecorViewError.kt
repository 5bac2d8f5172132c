package app.norlavo

// Every instance carries the same fixed error message, so all instances are equal.
internal class NoDecorViewError : ScrollerState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is NoDecorViewError
    }

    override fun hashCode(): Int {
        // Any constant works; it only has to be the same for every instance.
        return 1027652952
    }

    override fun toString(): String {
        return "Unknown(errorMessage=No decorView found, no view hierarchy)"
    }
}
