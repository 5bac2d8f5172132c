// Stands for Firebase App Distribution's tester failure step (not served): the sign-in is no longer pending.
package app.distribution

import com.google.android.gms.tasks.OnFailureListener

class TesterFailureAction(
    @JvmField val signInManager: SignInManager,
    @JvmField val message: String,
    @JvmField val kind: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) { signInManager.signInPending = false }
}
