/*
 * Provides stateless composables: four eco certification sections and two preview wrappers. Each
 * section emits badge images at a fixed 48dp size, followed by a body-text label drawn in the
 * shared certification label colors. Sections B and C place their two images in a Row spaced by
 * Dimens.spacing, while A and D show a single image. The preview functions only forward their
 * argument to scaffold or receipt screens, and nothing is kept between calls.
 */
package app.product.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.ImageComposables2
import app.ui2.FormatUtils
import app.ui2.LensSelectorScreen
import app.ui2.ReceiptComposables
import app.model2.SizeVariant
import activity.main.coroutines.MainScaffoldController

/**
 * Eco certification rows and small preview composables.
 */
object CertsAndPreviewComposables {

    /**
     * The scope is ignored, so the image and then the label are emitted straight into the caller's
     * layout in that order.
     */
    @Composable
    fun ecoCertsSectionA(@Suppress("UNUSED_PARAMETER") scope: ColumnScope) {
        ImageComposables2.remoteImage(2131230994, Modifier.size(48.dp))
        val label = FormatUtils.getStringResource(2131886396)
        TextComponentsKt.renderBody(label, CompleteColor(ColorToken.certLabelPrimary, ColorToken.certLabelSecondary))
    }

    @Composable
    fun ecoCertsSectionB(@Suppress("UNUSED_PARAMETER") scope: ColumnScope) {
        // The Row keeps the two badges side by side with Dimens.spacing between them, while the
        // label stays outside the row, after it.
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
            ImageComposables2.remoteImage(2131230996, Modifier.size(48.dp))
            ImageComposables2.remoteImage(2131230997, Modifier.size(48.dp))
        }
        val label = FormatUtils.getStringResource(2131886398)
        TextComponentsKt.renderBody(label, CompleteColor(ColorToken.certLabelPrimary, ColorToken.certLabelSecondary))
    }

    @Composable
    fun ecoCertsSectionC(@Suppress("UNUSED_PARAMETER") scope: ColumnScope) {
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
            ImageComposables2.remoteImage(2131230998, Modifier.size(48.dp))
            ImageComposables2.remoteImage(2131230999, Modifier.size(48.dp))
        }
        val label = FormatUtils.getStringResource(2131886399)
        TextComponentsKt.renderBody(label, CompleteColor(ColorToken.certLabelPrimary, ColorToken.certLabelSecondary))
    }

    /**
     * Has the same shape as section A, differing only in its image and string resource.
     */
    @Composable
    fun ecoCertsSectionD(@Suppress("UNUSED_PARAMETER") scope: ColumnScope) {
        ImageComposables2.remoteImage(2131230995, Modifier.size(48.dp))
        val label = FormatUtils.getStringResource(2131886397)
        TextComponentsKt.renderBody(label, CompleteColor(ColorToken.certLabelPrimary, ColorToken.certLabelSecondary))
    }

    /** Preview content: renders the scaffold body with a no-op callback. */
    @Composable
    fun mainScaffoldPreview(scaffold: MainScaffoldController) {
        // Passes the shared INSTANCE rather than a new lambda, so the body's callback does nothing
        // when invoked and no object is allocated per recomposition.
        LensSelectorScreen.ScaffoldBody(scaffold, NoOpFunctionReference.INSTANCE)
    }

    /** Preview-only: renders a receipt for the selected SKU. */
    @Composable
    fun selectedSkuPreview(selectedSKu: SizeVariant) {
        ReceiptComposables.ReceiptContent(selectedSKu)
    }
}
