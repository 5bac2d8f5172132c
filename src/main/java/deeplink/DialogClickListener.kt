/*
 * Dialog click handler whose behaviour is chosen by listenerType, with context cast to whatever
 * that type needs; a wrong pairing fails with a ClassCastException on click.
 */
package deeplink

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.batch.android.Batch
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

class DialogClickListener(
    private val listenerType: Int,
    private val context: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (listenerType) {
            0 -> { // Opens the system location settings
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                (context as Context).startActivity(intent)
                dialog.dismiss()
            }
            1 -> { // Requests the notification permission through Batch
                // Uses the context held by the activity's notificationProvider, not the activity
                // itself.
                val ctx = (context as MainActivity).notificationProvider.context
                Batch.Push.requestNotificationPermission(ctx)
                dialog.dismiss()
            }
            else -> {
                // Every other listenerType forwards the dialog and the clicked button unchanged,
                // without dismissing here.
                com.batch.android.b0.a_2.C(context as com.batch.android.b0.a_2, dialog, which)
            }
        }
    }
}
