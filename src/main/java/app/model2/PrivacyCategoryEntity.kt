/*
 * Privacy category with its vendors, compared by id, nameRes and the vendors list.
 */
package app.model2

class PrivacyCategoryEntity(
        val id: Int,
        val vendors: List<VendorEntity>
) {
    /**
     * Mutable yet part of equals and hashCode, so set it before the object is stored as a hash
     * key.
     */
    var nameRes: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyCategoryEntity) return false

        if (id != other.id) return false
        if (nameRes != other.nameRes) return false
        if (vendors != other.vendors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null nameRes hashes as 0.
        result = 31 * result + (nameRes ?: 0)
        result = 31 * result + vendors.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrivacyCategoryEntity(id=$id, nameRes=$nameRes, vendors=$vendors)"
    }
}
