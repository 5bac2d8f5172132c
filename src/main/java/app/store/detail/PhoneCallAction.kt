/*
 * Invoking it passes the stored phone number, which may be null, to onClickCall for every kind.
 */
package app.store.detail

class PhoneCallAction(
    @JvmField val onClickCall: (String?) -> Unit,
    @JvmField val phoneNumber: String?,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            onClickCall(phoneNumber)
        } else {
            onClickCall(phoneNumber)
        }
    }
}
