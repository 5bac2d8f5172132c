package app.textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Starts stylus handwriting on a text field's [view]. */
class StylusInputHandler(val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
