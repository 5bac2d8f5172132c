/*
 * Builds a pill-shaped search bar for Compose, picks or creates a text layout cache, and looks up
 * a Hilt view model factory from the hosting activity. SearchTextField keeps its own
 * TextFieldValue state and reports every edit, clear and search action through callbacks, so
 * callers observe the text but do not drive it after the first composition. cachedTextLayout
 * checks a caller-held cache, then the shared cache held on TextLayoutCache, and builds a new one
 * only when neither matches, storing it as the new shared one. hiltViewModel walks the context
 * chain from LocalContext up to a ComponentActivity before creating the factory.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package app.ui2

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import textlayout.TextLayoutCache
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens

@Composable
fun SearchTextField(
        hint: String,
        modifier: Modifier =  Modifier,
        value: String = "",
        isEnabled: Boolean,
        textColor: Color,
        onClick: () -> Unit = {},
        onNext: (TextFieldValue) -> Unit = {},
        onValueChange: (TextFieldValue) -> Unit = {},
        labelSlot: (@Composable () -> Unit)?,
        placeholderSlot: (@Composable () -> Unit)? = null
) {
    // remember has no keys, so value seeds the text and puts the cursor after its last character
    // only on the first composition; later changes to value are not read here. For example, value
    // "cat" gives selection TextRange(3).
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            )
        )
    }
    // One interaction source is kept across recompositions and passed to clickable with indication
    // null, so taps on the bar show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The outer row is fixed at 56.dp high; its only weighted child is the inner row, which takes
    // whatever width the unweighted placeholder slot leaves.
    Row(
        modifier = Modifier
            .height(height = 56.dp)
            .padding(horizontal = Dimens.horizontalPadding)
            .fillMaxWidth()
    ) {
        // Corners of 56.dp on a 56.dp-tall row make both ends fully round; the caller's modifier
        // comes after the background and click handler, so padding in it lands inside the drawn
        // background.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = Dimens.innerHorizontalPadding)
                .weight(9f)
                .shadow(elevation = 0.dp, shape = RoundedCornerShape(56.dp))
                .background(
                    CompleteColor(ColorToken.searchBackground, ColorToken.searchBackgroundAlt).toColor(),
                    RoundedCornerShape(56.dp)
                )
                .clickable(interactionSource = interactionSource, indication = null) { onClick() }
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label, text field and clear button share the inner row by weights 1.3, 6 and 1.3;
            // with all three present the text field gets 6 / 8.6, about 70% of the width, and with
            // neither label nor text it takes all of it.
            if (labelSlot != null) {
                Box(
                    modifier = Modifier
                        .weight(1.3f)
                        .defaultMinSize(minWidth = 40.dp)
                        .background(Color.Transparent, RectangleShape)
                ) {
                    labelSlot()
                }
            }

            // focus request
            val focusRequester = remember { FocusRequester() }

            // Each edit is written to local state first and then forwarded, so the field shows the
            // new text even when the caller ignores onValueChange.
            BasicTextField(
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    onValueChange(it)
                },
                modifier = Modifier
                    .weight(6f)
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                enabled = isEnabled,
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = { onNext(textFieldValue) }
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint is drawn beneath the inner field in the same box only while the
                        // text is empty, in the same color as typed text.
                        if (textFieldValue.text.isEmpty()) {
                            Text(text = hint, color = textColor)
                        }
                        innerTextField()
                    }
                }
            )
            // The clear button appears only when there is text; pressing it resets to an empty
            // value and reports that empty value through onValueChange, while onNext is not
            // called.
            if (textFieldValue.text.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .weight(1.3f)
                        .defaultMinSize(minWidth = 40.dp)
                        .background(Color.Transparent, RectangleShape)
                ) {
                    IconButton(onClick = {
                        textFieldValue = TextFieldValue("")
                        onValueChange(textFieldValue)
                    }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            // Keyed on isEnabled, so focus is requested on the first composition and again
            // whenever isEnabled flips, in either direction.
            LaunchedEffect(isEnabled) {
                focusRequester.requestFocus()
            }
        }
        // The placeholder slot sits outside the rounded background, after it in the row, aligned
        // by baseline and at least 40.dp high.
        if (placeholderSlot != null) {
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 40.dp)
                    .alignByBaseline()
            ) {
                placeholderSlot()
            }
        }
    }
}

/**
 * Reuses the previous or the shared layout cache when it was built for the same inputs,
 * otherwise creates a new one and shares it.
 */
fun cachedTextLayout(
    previousLayoutCache: TextLayoutCache?,
    layoutDirection: LayoutDirection,
    textStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): TextLayoutCache {

    // Density is matched on its density and fontScale values. The resolver must be the same
    // instance.
    if (previousLayoutCache != null &&
        layoutDirection == previousLayoutCache.layoutDirection &&
        resolveDefaults(textStyle, layoutDirection) == previousLayoutCache.textStyle &&
        density.density == previousLayoutCache.density.density &&
        density.fontScale == previousLayoutCache.density.fontScale &&
        fontFamilyResolver === previousLayoutCache.fontFamilyResolver
    ) {
        // A match needs the same direction, the style after resolveDefaults, and equal density
        // values; a previous cache built at density 2.0 and fontScale 1.0 fails here when
        // fontScale is 1.3.
        return previousLayoutCache
    }
    val sharedLayoutCache = TextLayoutCache.sharedTextLayoutCache
    // The same checks against the shared cache let a caller with no matching cache of its own pick
    // up one built by another call.
    if (sharedLayoutCache != null &&
        layoutDirection == sharedLayoutCache.layoutDirection &&
        resolveDefaults(textStyle, layoutDirection) == sharedLayoutCache.textStyle &&
        density.density == sharedLayoutCache.density.density &&
        density.fontScale == sharedLayoutCache.density.fontScale &&
        fontFamilyResolver === sharedLayoutCache.fontFamilyResolver
    ) {
        return sharedLayoutCache
    }
    // The style is resolved against the direction before storing, so the stored textStyle compares
    // equal to resolveDefaults output in later calls.
    val resolved = resolveDefaults(textStyle, layoutDirection)

    // A fresh Density carrying the same two values is stored, with the other inputs as given.
    val newLayoutCache =
        TextLayoutCache(
            layoutDirection,
            resolved,
            Density(
                density.density,
                density.fontScale
            ),
            fontFamilyResolver
        )
    // The new cache replaces the shared one, so in the fontScale 1.3 example the next call with
    // those inputs and no previous cache returns it from the shared check.
    TextLayoutCache.sharedTextLayoutCache = newLayoutCache

    return newLayoutCache
}

@Composable
fun hiltViewModel(
        viewModelStoreOwner: ViewModelStoreOwner
): ViewModelProvider.Factory? {
    // Stays null when the owner provides no default factory, and then null is returned without
    // reading the context.
    var factory: ViewModelProvider.Factory? = null
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        var context = LocalContext.current
        // The owner's default factory becomes the delegate of the Hilt factory.
        val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
        // Unwrap the context until the hosting activity is reached
        while (true) {
            // A context that is not a ContextWrapper ends the chain without an activity, so this
            // throws instead of returning null.
            if (context !is ContextWrapper) {
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                )
            }
            // ComponentActivity is itself a ContextWrapper, so it passes the check above; the
            // first activity found in the chain is used.
            if (context is ComponentActivity) {
                factory = HiltViewModelFactory.createInternal(context, delegateFactory)
                break
            }
            // Steps one level down the wrapper chain, for example from a themed wrapper to the
            // activity it wraps.
            context = context.baseContext
        }
    }
    return factory
}
