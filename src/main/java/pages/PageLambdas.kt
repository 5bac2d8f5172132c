package pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import auth.SessionManager
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

/** The debug screen's sign-out (kind 23): the identity service signs out, then the screen closes. */
class BoundAction(private val kind: Int, private val session: SessionManager?, private val activity: DebugActivity) : () -> Unit {
    override fun invoke() {
        val service = session?.authService
        if (service == null) activity.finish() else service.logout({ activity.finish() }, activity = activity)
    }
}

/** A page of the pager: its item; a click hands the page and its item to onPageAction. */
class PageContent(private val pages: List<*>?, private val onPageAction: Function2<*, *, *>?, private val kind: Int) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val item = pages?.getOrNull(page)
        val body: @Composable () -> Unit = {
            Text(item?.toString() ?: "", Modifier.clickable { (onPageAction as ((Any?, Any?) -> Any?)?)?.invoke(page, item) })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
