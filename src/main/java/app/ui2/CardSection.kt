/*
 * Declares an abstract section type whose subclasses must accept a typeface with an italic flag
 * and a level. It also supplies a shared composable that lays out a titled section: a full-width
 * column with a padded, theme-colored headline followed by the caller's content.
 */
package app.ui2

import android.graphics.Typeface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderHeadline
import java.lang.reflect.Method

abstract class CardSection {
    abstract fun setTypeface(typeface: Typeface, italic: Boolean)
    abstract fun setLevel(level: Int)

    companion object {
        @JvmField
        var initialized: Boolean = false

        @JvmField
        var method: Method? = null

        @JvmStatic
        @Composable
        fun showTitledSection(
            title: String,
            modifier: Modifier = Modifier,
            content: @Composable ColumnScope.() -> Unit
        ) {
            // fillMaxWidth comes first and the caller's modifier is chained after it, so callers
            // add to the full-width layout rather than replace it.
            Column(modifier = Modifier.fillMaxWidth().then(modifier)) {
                renderHeadline(
                    color = CompleteColor(ColorToken.primaryText, ColorToken.primaryTextDark),
                    modifier = Modifier
                        .padding(top = Dimens.sectionTopPadding)
                        .padding(horizontal = Dimens.sectionHorizontalPadding),
                    text = title
                )
                // Content runs in the column's scope after the headline, so it stacks below the
                // title.
                content()
            }
        }
    }
}
