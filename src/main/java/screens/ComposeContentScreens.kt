@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.CompleteColor
import app.ui.text.LoweredArgs.run
import app.ui2.ColorNow
import descriptions.TextDescription
import model.CaptureState
import model.PaymentIcon
import model.name

// Lowered calls (arguments, then the Composer and the changed flags) of the screens' parts ComposeContentLambda draws.

/** A lazy column of [content] (modifier, state, padding, reverse, arrangement, ...). */
object LazyListView {
    @JvmStatic
    fun show(modifier: Modifier?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Arrangement.Vertical?, alignment: Any?, fling: Any?,
             scroll: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            LazyColumn(modifier ?: Modifier, verticalArrangement = arrangement ?: Arrangement.Top) { (content as (LazyListScope) -> Unit)(this) }
        }
}

/** A payment method's icon: its name, described by the store's name. */
object MethodIcon {
    @JvmStatic
    fun show(icon: PaymentIcon, description: TextDescription, modifier: Modifier?, size: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { Text(icon.label, modifier ?: Modifier) }
}

/** The capture state of the page shown; onClose closes it. */
object ScreenCaptureContent {
    @JvmStatic
    fun show(state: CaptureState?, page: Int, onClose: Function0<*>?, composer: Composer, changed: Int) =
        run(composer, changed) {
            Row {
                Text("${page + 1}: ${state?.name ?: ""}")
                if (onClose != null) IconButton({ onClose() }) { Icon(Icons.Filled.Info, null) }
            }
        }
}

/** A horizontal pager of pages spaced by [pageSpacing] dp; each page is drawn by [content]. */
object TabPager {
    @JvmStatic
    fun show(state: PagerState, modifier: Modifier?, padding: PaddingValues?, pageSize: Any?, beyondViewportPages: Int, pageSpacing: Int,
             alignment: Any?, fling: Any?, userScroll: Boolean, reverse: Boolean, key: Any?, connection: Any?, snap: Any?, overscroll: Any?,
             content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, changed1: Int, default: Int) =
        run(composer, changed) {
            HorizontalPager(state, modifier ?: Modifier, padding ?: PaddingValues(0.dp), pageSpacing = pageSpacing.dp) { page ->
                (content as Function4<PagerScope, Int, Composer, Int, Unit>).invoke(this, page, currentComposer, 0)
            }
        }
}

/** A top bar's title, with a help button when onHelp is given. */
object TopBarTitle {
    @JvmStatic
    fun show(title: String?, modifier: Modifier?, color: CompleteColor?, onHelp: Function0<*>?, icon: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            Row(modifier ?: Modifier) {
                if (color != null) Text(title ?: "", color = with(ColorNow) { color.resolveNow() }) else Text(title ?: "")
                if (onHelp != null) IconButton({ onHelp() }) { Icon(Icons.Filled.Info, null) }
            }
        }
}
