package app.swipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor
import app.theme.Dimens

/**
 * The backgrounds drawn behind a swiped list item (lowered composable bodies): a delete icon on the discount-red
 * colour, at the start when swiping start to end and at the end when swiping end to start.
 */
object SwipeBackgrounds {
    @JvmField val startToEndBackground: (Composer, Int) -> Unit = background(Alignment.CenterStart)
    @JvmField val endToStartBackground: (Composer, Int) -> Unit = background(Alignment.CenterEnd)

    @Suppress("UNCHECKED_CAST")
    private fun background(alignment: Alignment): (Composer, Int) -> Unit {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().background(CompleteColor.discountBadgeLight).padding(Dimens.horizontalPadding), contentAlignment = alignment) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.White)
            }
        }
        return body as (Composer, Int) -> Unit
    }
}
