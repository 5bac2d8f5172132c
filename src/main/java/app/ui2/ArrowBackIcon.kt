@file:JvmName("MiscUtils")

package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow shown by the screens' top bars (composeui.ScreenContentLambda, the product page). */
fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
