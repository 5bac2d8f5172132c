package app.dialog

import app.norlavo.DialogModel

/** Shows an overlay dialog. */
fun interface DialogHandler {
    fun invoke(model: DialogModel)
}
