/*
 * Picks a click behaviour by mode: 0 shows or hides an image to match a checkbox, and any other
 * value passes an edit field's text to the activity's a method.
 */
package app.distribution

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity

class ViewClickListener(
    val target: KeyEvent.Callback,
    val view: TextView,
    val mode: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        // 0 and 8 are View.VISIBLE and View.GONE.
        val visibility = if ((view as CheckBox).isChecked) 0 else 8
        (target as ImageView).visibility = visibility
      }
      else -> (target as DeveloperActivationActivity).a((view as EditText).text.toString())
    }
  }
}
