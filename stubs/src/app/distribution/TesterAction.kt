// Stands for Firebase App Distribution's tester success step (not served): nothing to do once the id is known.
package app.distribution

import com.google.android.gms.tasks.OnSuccessListener

class TesterAction(@JvmField val signInManager: SignInManager, @JvmField val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {}
}
