/*
 * Base activity that ties Batch messaging to the lifecycle: messages are allowed on create, new
 * intents are passed to Batch, and a pending message is shown on each resume.
 */
package app.notification

import android.content.Intent
import android.os.Bundle
import com.batch.android.Batch
import androidx.activity.ComponentActivity
import app.context.NotificationProvider

abstract class NotificationBaseActivity : ComponentActivity() {
    lateinit var notificationProvider: NotificationProvider

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails when the provider has not been injected yet
        notificationProvider
        Batch.Messaging.setDoNotDisturbEnabled(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notificationProvider
        // Lets Batch read a notification intent that reaches an activity already running.
        Batch.onNewIntent(this, intent)
    }

    /**
     * Final, so subclasses cannot drop the pending-message display.
     */
    public final override fun onResume() {
        super.onResume()
        notificationProvider
        val msg = Batch.Messaging.popPendingMessage()
        if (msg != null) {
            Batch.Messaging.show(this, msg)
        }
    }
}
