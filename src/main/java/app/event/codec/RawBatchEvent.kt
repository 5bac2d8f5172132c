/*
 * Pairs two byte arrays and compares and hashes them by content, not by array identity, so events
 * with equal bytes are equal.
 */
package app.event.codec

data class RawBatchEvent(val data: ByteArray, val metadata: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RawBatchEvent

        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + metadata.contentHashCode()
        return result
    }
    companion object {
        /**
         * A single zero-length array instance, reused wherever it is referenced.
         */
        val EMPTY = ByteArray(0)
    }
}
