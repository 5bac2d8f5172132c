/*
 * Renders one of four small composable pieces chosen by kind, each taking a receiver and returning
 * a value. Kinds 0 and 1 show the same buy text and ignore the receiver. Kind 2 treats the
 * receiver as a SellerEntity and draws its name with an optional badge icon. Any other kind draws
 * a fixed image in the corner of its box. Every branch returns Unit, except kind 2 when the seller
 * has no badge, which returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model2.SellerEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.text.renderOverline
import app.ui2.TintedIcon
import app.ui2.VectorParser
import app.ui2.getStringResource
import app.R

/**
 * The kind is set at construction and picks the branch on every call; the instance holds no other
 * state.
 */
class ButtonLambda(val kind: Int) : @Composable (Any) -> Any? {
    companion object {
        @JvmField
        val buyButtonContent = ButtonLambda(0)

        @JvmField
        val buyButtonContentAlt = ButtonLambda(1)
    }

    @Composable
    override fun invoke(receiver: Any): Any? {
        when (kind) {
            0 -> {
                Text(getStringResource(R.string.buy_body))
                return Unit
            }
            1 -> {
                Text(getStringResource(R.string.buy_body))
                return Unit
            }
            2 -> {
                // This cast throws ClassCastException if a kind 2 instance is called with any
                // receiver that is not a SellerEntity.
                val sellerEntity = receiver as SellerEntity
                // Takes the remaining width of the enclosing row
                val modifier = with(RowScopeInstance) { Modifier.fillMaxWidth().weight(1f, true) }
                renderOverline(
                    text = sellerEntity.name,
                    color = CompleteColor(ColorToken.accentLight, ColorToken.accentDark),
                    modifier = modifier
                )
                // The badge value itself is never drawn. Only whether it is null decides if the
                // fixed icon appears and whether the call returns Unit or null.
                return if (sellerEntity.badge == null) {
                    null
                } else {
                    TintedIcon(
                        Modifier,
                        VectorParser.loadImageVector(2131231002),
                        null,
                        null,
                        CompleteColor(ColorToken.textLight, ColorToken.textDark)
                    )
                    Unit
                }
            }
            else -> {
                // Pinned to the top end corner of the enclosing box, shifted slightly outward
                val modifier = with(BoxScopeInstance) { Modifier.align(Alignment.TopEnd) }.offset(5.dp, (-5).dp)
                // This branch never reads the receiver.
                Image(painterResource(2131231037), null, modifier)
                return Unit
            }
        }
    }
}
