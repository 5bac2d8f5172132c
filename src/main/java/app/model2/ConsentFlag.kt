package app.model2

/**
 * One privacy category of the consent (ConsentEntity2): its Commanders Act category number and
 * whether it is granted. The callers read the number as id or category and the answer as flag,
 * enabled or isGranted.
 */
data class ConsentFlag(
    val category: Int,
    val enabled: Boolean,
) {
    val id: Int get() = category
    val flag: Boolean get() = enabled
    val isGranted: Boolean get() = enabled
}
