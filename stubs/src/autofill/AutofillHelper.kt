// Stand-in for androidx.compose.ui.autofill.AndroidAutofillManager (its view, reusable rect and platform manager are
// private to compose-ui): the members app.ui.components.ProductRowContent's autofill request reads.
package autofill

import android.graphics.Rect
import android.view.View

class AutofillHelper(@JvmField val view: View, @JvmField val platform: Platform) {
    /** One rect, overwritten by each request. */
    @JvmField val rect = Rect()

    /** Stands for PlatformAutofillManagerImpl: the platform's android.view.autofill.AutofillManager. */
    class Platform(@JvmField val manager: Any?)
}
