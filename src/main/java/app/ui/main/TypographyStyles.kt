package app.ui.main

import app.lambdas.Typography
import androidx.compose.ui.text.TextStyle

/** The body text style the banners use (bodyMedium). */
val Typography.bodyStyle: TextStyle get() = bodyMedium
