// Stands for appcompat's auto night mode receiver (an anonymous BroadcastReceiver that R8 merged; kind 4): each
// broadcast it receives tells its registration that something changed (onChange).
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.BroadcastRegistration

class DelegatingReceiver(private val kind: Int, private val registration: BroadcastRegistration) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        registration.onChange()
    }
}
