/*
 * Describes an outgoing request as a data class with id, url, headers, body bytes and content
 * type, giving defaults for description and content type.
 */
package rum4

internal data class Request(
    val id: String,
    val description: String = "RUM Request",
    val url: String,
    val headers: LinkedHashMap<String, String>,
    val body: ByteArray,
    val contentType: String = "text/plain;charset=UTF-8",
) {
    /**
     * Overridden because the data-class default would compare the body array by reference. With
     * this version, distinct arrays holding equal bytes make two requests equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (url != other.url) return false
        // Map equality ignores insertion order, so the same headers added in a different order
        // still match.
        if (headers != other.headers) return false
        // Bodies compare by content, like hashCode.
        if (!body.contentEquals(other.body)) return false
        if (contentType != other.contentType) return false

        return true
    }

    /**
     * Folds each field in declaration order with multiplier 31 and uses contentHashCode for the
     * body, so requests that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }
}
