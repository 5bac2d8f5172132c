/*
 * Shape of a JSON message from the page, decoded by onWebMessage with unknown keys ignored; every
 * field is optional and defaults to null, so a message may set any subset.
 */
package app.webview

import kotlinx.serialization.Serializable

@Serializable
data class MessageData(
    val rockId: String? = null,
    val customPartner: Array<String>? = null,
    val action: WebActionType? = null,
    val customerNumber: String? = null,
    val productUidPk: String? = null,
    val codeRef: String? = null,
    val sessionGuid: String? = null,
    val nbArticles: Int? = null,

    // FOR REDIRECT
    val url: String? = null,
    val askNew: Boolean? = null,
    val redirectUrl: String? = null,

    // INIT ERROR / SUCCESS
    val status: String? = null,

    // ORDER CONFIRMATION
    val amount: Double? = null
) {
    // Only the first four properties take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also rejects null and non-MessageData values before the cast below.
        if (javaClass != other?.javaClass) return false

        other as MessageData

        if (rockId != other.rockId) return false
        // Arrays compare by reference under !=, so customPartner is compared by content; two null
        // arrays match.
        if (customPartner != null) {
            if (other.customPartner == null) return false
            if (!customPartner.contentEquals(other.customPartner)) return false
        } else if (other.customPartner != null) return false
        if (action != other.action) return false
        if (customerNumber != other.customerNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals with the content hash of the array, so equal
        // messages get equal hashes; rockId "a" and no other fields yields "a".hashCode() times
        // 29791.
        var result = rockId?.hashCode() ?: 0
        result = 31 * result + (customPartner?.contentHashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (customerNumber?.hashCode() ?: 0)
        return result
    }
}
