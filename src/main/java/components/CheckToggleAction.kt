/*
 * An action that calls onCheckedChange with the negated checked value; every kind behaves the
 * same.
 */
package components

class CheckToggleAction(
    val onCheckedChange: (Boolean) -> Unit,
    val checked: Boolean,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onCheckedChange(!checked)
            1 -> onCheckedChange(!checked)
            else -> onCheckedChange(!checked)
        }
    }
}
