// Stand-in for the identity SDK's web login activity (co.jaltalia.identity.sdk.core.RedirectionActivity):
// the SDK is not served. It opens no login page and returns at once as canceled, so no sign-in happens.
package co.jaltalia.identity.sdk.core

import android.app.Activity
import android.os.Bundle

class RedirectionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
