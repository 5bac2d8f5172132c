package versioning

/**
 * One dot-separated part of a version ("8", "2", "1") or its pre-release suffix ("rc-1"). Parts that are both
 * numbers compare as numbers ("10" after "9"), any other pair as text. [operator] is the constraint being checked;
 * the order of two parts does not depend on it.
 */
data class VersionPart(val value: String) {
    fun compareWith(other: VersionPart, operator: ConstraintOperator): Int {
        val number = value.toLongOrNull()
        val otherNumber = other.value.toLongOrNull()
        return if (number != null && otherNumber != null) number.compareTo(otherNumber) else value.compareTo(other.value)
    }
}
