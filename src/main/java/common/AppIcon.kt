package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.CompleteColor

/** An icon from a vector, tinted for the theme (app.ui2.ImageVectorIcon, lowered: defaults 4 = no modifier, 8 = no tint). */
fun AppIcon(imageVector: ImageVector, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: CompleteColor?, composer: Composer, changed: Int, defaults: Int) =
    app.ui2.FeedbackScreens.ImageVectorIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
