package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model2.SizeVariant

/** The lens selector screen's pieces under the holder name the product previews call them by. */
object LensSelectorScreen {
    /** The screen body: the scaffold's lens selector content with its back action. */
    @Composable
    fun ScaffoldBody(scaffold: MainScaffoldController, onClickBack: () -> Unit) {
        scaffold.LensSelectorContent(onClickBack)
    }

    /** One padded row of the screen holding content. */
    @Composable
    fun IconRow(content: @Composable () -> Unit) {
        app.ui2.IconRow { content() }
    }
}

/** The receipt lines of a selected size: the full line (label and price) and the summary (label). */
object ReceiptComposables {
    @Composable
    fun ReceiptContent(sizeVariant: SizeVariant) {
        Column {
            Text(sizeVariant.label)
            Text("${sizeVariant.price.discountPrice ?: sizeVariant.price.price} ${sizeVariant.price.currency}")
        }
    }

    @Composable
    fun ReceiptSummary(sizeVariant: SizeVariant) {
        Text(sizeVariant.label)
    }
}
