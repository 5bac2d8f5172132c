/*
 * Identifies one version of a view by id and document version. Two instances are equal only when
 * both fields match, and hashCode combines the same two fields.
 */
package rum3

class ViewInfo(
    val viewId: String,
    val documentVersion: Long,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ViewInfo) {
            return false
        }
        if (viewId != other.viewId) {
            return false
        }
        return documentVersion == other.documentVersion
    }

    override fun hashCode(): Int {
        // For a viewId hash h and version 2, the result is h * 31 + 2, since a small Long hashes
        // to itself.
        return (viewId.hashCode() * 31) + documentVersion.hashCode()
    }

    override fun toString(): String {
        return "View(viewId=" + viewId + ", documentVersion=" + documentVersion + ")"
    }
}
