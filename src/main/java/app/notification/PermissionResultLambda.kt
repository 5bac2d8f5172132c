package app.notification

/** Result callback of a permission request; [kind] 16 (notifications) needs nothing done with the answer. */
class PermissionResultLambda(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {}
}
