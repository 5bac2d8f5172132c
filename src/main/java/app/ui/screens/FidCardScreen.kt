/*
 * Shows a barcode card at the bottom of a box that opens and closes by drag, tap or back press,
 * and parses a Datadog ContainerView from JSON. The composable keeps the open flag and the offset
 * in remembered state and hands both, with the screen height, callback and coroutine scope, to one
 * FidCardToggleAction. The drag, tap, back and scrim handlers all go through that action, so they
 * change the same state. While open, a dimmed full-screen layer is drawn beneath the card.
 */
package app.ui.screens

import app.theme.Dimens
import app.ui.fidcard.FidCardToggleAction
import app.ui.offset.createOffsetState
import app.ui.offset.toIntOffset
import app.ui.fidcard.close
import app.ui.fidcard.consumeTouches
import app.ui.fidcard.handleDrag
import app.ui.fidcard.toggle
import androidx.activity.compose.BackHandler
import com.datadog.android.rum.model.ViewEvent.ContainerView
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object FidCardScreen {
    /** The callers' form (AppCard, the web view screen): the card over the whole parent box. */
    @Composable
    operator fun invoke(text: String?, onFidCardClick: (Boolean) -> Any?) {
        // The lambda drops the result of onFidCardClick, adapting the Any?-returning parameter to
        // the Unit callback that showFidCard takes.
        Box(modifier = Modifier.fillMaxSize()) { showFidCard(text) { visible -> onFidCardClick(visible) } }
    }

    @Composable
    fun BoxScope.showFidCard(text: String?, onFidCardClick: (Boolean) -> Unit) {
        // A null text draws nothing, not even the scrim. Otherwise the text is the fid number
        // shown as a barcode.
        text?.let {
            val scope = rememberCoroutineScope()
            // Remembered across recompositions, so the open state survives while the action object
            // is rebuilt.
            val visible = remember { mutableStateOf(false) }
            val offsetState = remember { createOffsetState(95) }
            val screenHeightDp = LocalConfiguration.current.screenHeightDp
            // Recreated on every composition; the pointer handlers below restart when its screen
            // height or callback changes
            val action = FidCardToggleAction(screenHeightDp, onFidCardClick, scope, visible, offsetState)
            // The back handler and scrim exist only while visible, so back presses are not
            // intercepted when the card is closed.
            if (visible.value) {
                BackHandler { action.close() }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.75f), RectangleShape)
                        .pointerInput(screenHeightDp, onFidCardClick) { action.consumeTouches(this) }
                        .clickable(onClick = { action.close() })
                )
            }
            val density = LocalDensity.current
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = Dimens.spacingLarge)
                    .offset { offsetState.toIntOffset(density) }
                    .pointerInput(screenHeightDp, onFidCardClick) { action.handleDrag(this) }
                    .clickable(onClick = { action.toggle() })
            ) {
                ContainerScreens.showBarcode(fidNumber = it, modifier = Modifier.height(164.dp))
            }
        }
    }

    fun parseContainerView(jsonObject: JsonObject): ContainerView {
        try {
            // For a missing "id", get returns null and calling asString on it throws
            // NullPointerException, which is rewrapped like the other two failures.
            return ContainerView(jsonObject.get("id").asString)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ContainerView", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ContainerView", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ContainerView", e)
        }
    }
}
