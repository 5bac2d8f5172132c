// Stands for Compose UI's ViewCompatShims (API 30 part): i(view) marks the view important for content capture.
package J

import android.view.View
import androidx.compose.ui.platform.coreshims.ViewCompatShims

object d_2 {
    fun i(view: View) = ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
