package version

/**
 * A dotted version such as "8.2.1", compared part by part as numbers: "8.10.0" is newer than
 * "8.9.3", and a missing part counts as 0 ("8.2" equals "8.2.0"). A part that is not a number
 * counts as 0.
 */
class Version(val value: String) : Comparable<Version> {
    private val parts: List<Int> = value.trim().split(".").map { it.toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val difference = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (difference != 0) return difference
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = value
}
