// Stands for Compose UI's ViewCompatShims (API 29 part): a(view) = the view's content capture session.
package h2

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object b_2 {
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
