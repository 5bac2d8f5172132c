package deeplink

import android.content.DialogInterface

/** The negative button of the notification-permission dialog: closes the dialog and does nothing else. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
