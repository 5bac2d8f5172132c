/*
 * Holds a Compose review form plus standalone helpers for HTTP header validation and camera
 * provider lookup. The form keeps no text of its own: the title and review text come from the
 * caller, edits go back through setTitle and setReviewText, and onCanGoNextChanged tells the
 * caller whether both fields meet the length rule. headersOf trims a flat name/value list,
 * validates each pair with checkHeaderName and checkHeaderValue, and only then builds an OkHttp
 * Headers object, so invalid input throws IllegalArgumentException before any header is added.
 */
package app.ui2

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.google.common.util.concurrent.ListenableFuture
import components.CaptionText
import components.HeadingText
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import theme.AppColors
import app.theme.CompleteColor
import app.theme.Dimens

object ReviewUtils {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ReviewEditor(
        title: String?,
        reviewText: String?,
        setTitle: (String) -> Unit,
        setReviewText: (String) -> Unit,
        onCanGoNextChanged: (Boolean) -> Unit,
        onValidateReview: () -> Unit
    ) {
        // A review needs a title and a text of at least 40 characters
        val canGoNext = remember(title, reviewText) {
            // Example: the title "Good" with a 39-character text gives false because takeIf
            // returns null, and a text of 40 spaces also gives false because it is blank.
            !title.isNullOrBlank() && !reviewText?.takeIf { it.length >= 40 }.isNullOrBlank()
        }
        // This runs on first composition and again on every change, so the caller gets the current
        // value at once rather than only after an edit.
        LaunchedEffect(canGoNext) {
            onCanGoNextChanged(canGoNext)
        }
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val isReviewFocused = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        // Keep the end of the review visible while it grows
        LaunchedEffect(scrollState.maxValue) {
            if (isReviewFocused.value) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
        val focusRequester = remember { FocusRequester() }
        // The Unit key means the title field is focused once, when the editor enters composition,
        // not on each recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .imePadding(),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Column {
                HeadingText(
                    text = stringResource(2131887028),
                    color = CompleteColor(AppColors.headlinePrimary, AppColors.headlineSecondary)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.sectionPadding)
                ) {
                    // ImeAction.Next lets the keyboard move focus on from this single-line field
                    // toward the review field.
                    OutlinedTextField(
                        value = title ?: "",
                        onValueChange = { setTitle(it) },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .fillMaxWidth()
                            .bringIntoViewRequester(bringIntoViewRequester),
                        label = { Text("Title") },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        colors = appTextFieldColors()
                    )
                    Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
                    // The check button in this field calls onValidateReview and is enabled only
                    // while canGoNext holds, so validation is gated by the same rule that is
                    // reported to the caller.
                    OutlinedTextField(
                        value = reviewText ?: "",
                        onValueChange = { setReviewText(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onFocusChanged { isReviewFocused.value = it.isFocused },
                        label = { Text("Review") },
                        trailingIcon = {
                            IconButton(onClick = onValidateReview, enabled = canGoNext) {
                                Icon(imageVector = Icons.Default.Check, contentDescription = null)
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = ImeAction.Unspecified
                        ),
                        minLines = 3,
                        colors = appTextFieldColors()
                    )
                    // The hint counts raw characters, so a 12-character text shows "(12 / 40)". It
                    // disappears at 40 characters even if the text is blank, while canGoNext still
                    // stays false.
                    if ((reviewText?.length ?: 0) < 40) {
                        Spacer(modifier = Modifier.height(Dimens.smallSpacing))
                        CaptionText(
                            text = stringResource(2131887026) + " (" + (reviewText ?: "").length + " / 40)",
                            color = CompleteColor(AppColors.hintPrimary, AppColors.hintSecondary),
                            modifier = Modifier.padding(horizontal = Dimens.contentSpacing)
                        )
                    }
                }
            }
        }
    }

    /**
     * Accepts only non-empty names whose characters lie in 0x21..0x7e, which excludes spaces and
     * control characters; for "Content Type" the space at index 7 fails with a message showing
     * 0x20.
     */
    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c.code in 0x21..0x7e) {
                format(
                    "Unexpected char %#04x at %d in header name: %s", name[i].code, i, name
                )
            }
        }
    }

    /**
     * Values may be empty and may contain tabs and spaces; the offending value is appended to the
     * message only when isSensitiveHeader does not report the name as sensitive.
     */
    fun checkHeaderValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            require(c == '\t' || c.code in 0x20..0x7e) {
                format(
                    "Unexpected char %#04x at %d in %s value",
                    value[i].code, i, name
                ) + if (isSensitiveHeader(name)) "" else ": $value"
            }
        }
    }

    /**
     * Returns a future, and the provider must be taken from it once it completes.
     */
    fun getCameraProvider(context: Context): ListenableFuture<ProcessCameraProvider> =
        ProcessCameraProvider.getInstance(context)


    fun headersOf(vararg namesAndValues: String): Headers {
        // An odd count such as ("Accept") fails here, since every name needs a following value.
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
        @Suppress("UNCHECKED_CAST")
        val namesAndValues = (namesAndValues.clone() as Array<String>)
            .apply {
                for (i in indices) {
                    require(this[i] != null) { "Headers cannot be null" }
                    this[i] = this[i].trim() // Ensure the inputs are trimmed.
                }
            }

        // Ensure the headers are valid.
        for (i in namesAndValues.indices step 2) {
            // Validation runs over all pairs before the builder is created, so one bad pair
            // rejects the whole call.
            val name: String = namesAndValues[i]
            val value: String = namesAndValues[i + 1]
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }

        // Pairs are added in input order; this loop adds repeated names separately rather than
        // merging them.
        return Headers.Builder().apply {
            for (i in namesAndValues.indices step 2) {
                add(
                    namesAndValues[i],
                    namesAndValues[i + 1]
                )
            }
        }.build()
    }
}
