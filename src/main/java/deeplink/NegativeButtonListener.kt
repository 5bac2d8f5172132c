package deeplink

import android.content.DialogInterface

/**
 * The negative button of the app's dialogs ([kind] picks the variant). Kind 0, the "location is
 * off" dialog: closes the dialog and does nothing else.
 */
class NegativeButtonListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> throw IllegalArgumentException("listener kind $kind")
        }
    }
}
