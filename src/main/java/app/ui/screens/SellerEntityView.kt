/*
 * Shows a seller section when a seller result holds data, and turns a Gson object into a viewport.
 * The renderer draws nothing for an empty or error result. Otherwise it lays out a caption, a
 * bordered card whose click hands the result and the seller's name to the caller, and a link row
 * that sets a remembered flag to open a dialog. The dialog stays up while that flag is true, and a
 * dismiss request resets it.
 */
package app.ui.screens

import app.model2.SellerEntity
import com.datadog.android.rum.model.ActionEvent.Viewport
import app.ui.text.BodyText
import app.ui.text.CaptionText
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.ThemeShape
import app.ui2.SellerSummary
import app.ui2.ThemedIcon
import app.ui2.dataOrNull
import app.ui2.themedBorder
import app.ui2.toColor
import result.DataEmpty
import result.ErrorResult
import result.Result
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Takes a result with any payload type, but a non-null payload must be a SellerEntity, because the
 * name lookup casts the payload to that type and any other type fails the cast.
 */
@Composable
fun SellerEntityRenderer(
    sellerEntityRes: Result<*>,
    modifier: Modifier,
    onClick: (Result<*>, String?) -> Unit
) {
    when {
        // Empty and error results render nothing at all, so the caller's modifier and spacing are
        // not applied in those cases.
        sellerEntityRes is DataEmpty || sellerEntityRes is ErrorResult -> Unit
        else -> {
            // Remembered inside this branch, so the dialog flag survives recomposition but starts
            // again at false whenever the result leaves and re-enters a renderable state.
            val visible = remember { mutableStateOf(false) }
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                CaptionText(
                    text = stringResource(2131886433),
                    color = ColorToken(CompleteColor.textSecondaryLight, CompleteColor.textSecondaryDark)
                )
                // Null when the payload is null or has no name; the card click still fires and
                // passes null to the caller.
                val sellerName = (sellerEntityRes.dataOrNull() as SellerEntity?)?.name
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            ColorToken(CompleteColor.cardBackgroundLight, CompleteColor.cardBackgroundDark).toColor(),
                            RectangleShape
                        )
                        .themedBorder(
                            1,
                            ColorToken(CompleteColor.cardBorderLight, CompleteColor.cardBorderDark).toColor(),
                            RoundedCornerShape(ThemeShape.cardCorner)
                        )
                        .clickable { onClick(sellerEntityRes, sellerName) }
                        .padding(horizontal = Dimens.sectionSpacing, vertical = Dimens.cardVerticalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The summary's own click is a no-op; taps are handled by the enclosing card
                    // row, which reports the whole result and the name read above.
                    SellerSummary(seller = sellerEntityRes, onClick = {})
                }
                // Opens the seller info dialog
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { visible.value = true },
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ThemedIcon(
                        painter = painterResource(2131231009),
                        contentDescription = null,
                        tint = ColorToken(CompleteColor.accentLight, CompleteColor.accentDark)
                    )
                    BodyText(
                        text = stringResource(2131886851),
                        color = ColorToken(CompleteColor.accentLight, CompleteColor.accentDark)
                    )
                }
            }

            // The dialog is drawn outside the column and only while the flag set by the link row
            // is true; a dismiss request clears it.
            if (visible.value) {
                AlertDialog(
                    onDismissRequest = { visible.value = false },
                    confirmButton = { SellerDialogConfirmButton(visible) },
                    title = { SellerDialogTitle() },
                    text = { SellerDialogText() }
                )
            }
        }
    }
}

/**
 * Reads width and height as numbers. A missing key makes the property access throw
 * NullPointerException, and that error, like Gson's state and number-format errors, is rethrown as
 * a JsonParseException that keeps the original cause.
 */
private fun parseActionViewport(json: JsonObject): Viewport {
    try {
        val width = json["width"].asNumber
        val height = json["height"].asNumber
        return Viewport(width, height)
    } catch (ise: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Viewport", ise)
    } catch (nfe: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Viewport", nfe)
    } catch (npe: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Viewport", npe)
    }
}
