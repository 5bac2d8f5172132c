/*
 * Wraps a composable so that kind 0 renders it through LensSelectorScreen.IconRow and any other
 * kind renders it through ProductDetailScreenKt.ProtectScreenCapture.
 */
package app.product.ui

import androidx.compose.runtime.Composable
import app.ui2.LensSelectorScreen
import app.ui.screens.ProductDetailScreenKt

private class ContentComposable(
    private val kind: Int,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> LensSelectorScreen.IconRow(content)
            else -> ProductDetailScreenKt.ProtectScreenCapture(content)
        }
    }
}
