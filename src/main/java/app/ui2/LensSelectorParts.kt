package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.product.ui.CertsAndPreviewComposables
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.components.TopBar

/**
 * The app bar of the eco-certification screen (LensSelectorContent): the back arrow on a bar in the
 * screen's surface colours.
 */
@Composable
fun BackNavigationBar(colors: CompleteColor, onClickBack: () -> Unit) {
    TopBar(color = colors, navigationIcon = { BackButton(onClick = onClickBack) })
}

/**
 * The four rows of LensSelectorContent: the eco-certification sections (logos and their label)
 * in CertsAndPreviewComposables, in the order of their names.
 */
object IconRowContents {
    val firstRow: @Composable ColumnScope.() -> Unit = { CertsAndPreviewComposables.ecoCertsSectionA(this) }
    val secondRow: @Composable ColumnScope.() -> Unit = { CertsAndPreviewComposables.ecoCertsSectionB(this) }
    val thirdRow: @Composable ColumnScope.() -> Unit = { CertsAndPreviewComposables.ecoCertsSectionC(this) }
    val fourthRow: @Composable ColumnScope.() -> Unit = { CertsAndPreviewComposables.ecoCertsSectionD(this) }
}
