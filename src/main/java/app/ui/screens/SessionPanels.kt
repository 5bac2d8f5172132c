/*
 * Renders a code reference panel and parses view event sessions from JSON. CodeReferenceDetails
 * shows a tappable code reference that copies itself to the clipboard, an optional notice card,
 * and a description. The description is drawn as rich or plain text and starts collapsed to four
 * lines. Layout callbacks record overflow, and only then does a toggle button appear to expand or
 * collapse the text. parseViewEventSession requires id and type, reads three optional boolean
 * flags, and rethrows parsing errors as JsonParseException.
 */
package app.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import app.model.ViewEventSession
import app.model.ViewEventSessionType
import app.model.jsonValue
import app.notice.CodeNotice
import app.text.parseRichText
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.components.AppButton
import app.ui.components.NoticeCard
import app.ui.components.formatLabel
import app.ui.richtext.RichText
import app.ui.text.AppText
import app.ui.themedColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object SessionPanels {
    @Composable
    fun CodeReferenceDetails(
        isRichText: Boolean,
        codeRef: String,
        description: String,
        notice: CodeNotice?,
        modifier: Modifier,
        onCodeRefCopied: (String) -> Unit
    ) {
        val clipboardManager = LocalClipboardManager.current
        // Kept across recompositions by remember but not across configuration changes. While
        // false, the description is capped at four lines with an ellipsis.
        val expanded = remember { mutableStateOf(false) }
        // Set once the description no longer fits in its collapsed height
        val hasOverflow = remember { mutableStateOf(false) }
        // The caller's modifier is chained after fillMaxWidth, so anything it adds applies on top
        // of full width.
        Column(
            modifier = Modifier.fillMaxWidth().then(modifier),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
        ) {
            Row {
                AppText(
                    text = formatLabel(stringResource(2131886827)),
                    color = CompleteColor(ColorToken.secondaryLight, ColorToken.secondaryDark),
                    modifier = Modifier.fillMaxWidth(1f).weight(1f)
                )
                // Tapping anywhere in this row, whether the label, the code or the icon, first
                // copies codeRef to the clipboard and then passes the same string to the caller's
                // callback.
                Row(
                    modifier = Modifier.clickable {
                        clipboardManager.setText(AnnotatedString(codeRef))
                        onCodeRefCopied(codeRef)
                    },
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)
                ) {
                    AppText(
                        text = formatLabel(stringResource(2131886828)),
                        color = CompleteColor(ColorToken.secondaryLight, ColorToken.secondaryDark)
                    )
                    AppText(
                        text = codeRef,
                        color = CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark)
                    )
                    Icon(
                        painter = painterResource(2131230988),
                        contentDescription = null,
                        tint = themedColor(ColorToken.secondaryLight, ColorToken.secondaryDark)
                    )
                }
            }
            // The notice card is drawn only when a notice is passed. Its state and count come from
            // the notice, and the four string resources are passed positionally.
            if (notice != null) {
                NoticeCard(
                    notice.state,
                    Modifier.padding(vertical = Dimens.spacingMedium),
                    notice.count,
                    stringResource(2131886847),
                    stringResource(2131886891),
                    stringResource(2131886892),
                    stringResource(2131886890)
                )
            }
            // Both branches share the same four-line cap, ellipsis rule and overflow callback.
            // isRichText only decides whether the description goes through parseRichText first and
            // is drawn by RichText rather than AppText.
            if (isRichText) {
                RichText(
                    text = parseRichText(description),
                    modifier = Modifier.animateContentSize(),
                    color = CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark),
                    maxLines = if (expanded.value) Int.MAX_VALUE else 4,
                    overflow = if (expanded.value) TextOverflow.Clip else TextOverflow.Ellipsis,
                    onTextLayout = remember {
                        { result: TextLayoutResult ->
                            if (result.hasVisualOverflow) {
                                // The flag is only ever set to true and never cleared. After
                                // expanding, the text no longer overflows, yet the button stays
                                // visible so the user can collapse it again. Wrapping the callback
                                // in remember keeps one lambda instance across recompositions.
                                hasOverflow.value = true
                            }
                        }
                    }
                )
            } else {
                AppText(
                    text = description,
                    modifier = Modifier.animateContentSize(),
                    color = CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark),
                    maxLines = if (expanded.value) Int.MAX_VALUE else 4,
                    overflow = if (expanded.value) TextOverflow.Clip else TextOverflow.Ellipsis,
                    onTextLayout = remember {
                        { result: TextLayoutResult ->
                            if (result.hasVisualOverflow) {
                                hasOverflow.value = true
                            }
                        }
                    }
                )
            }
            // The toggle appears only after a layout reports visual overflow, so a description
            // that fits in four lines never shows it. On the first layout pass the button is
            // absent until the callback sets the flag and triggers recomposition.
            if (hasOverflow.value) {
                Box(
                    modifier = Modifier.fillMaxWidth(1f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The remembered click lambda flips expanded, which switches maxLines between
                    // 4 and Int.MAX_VALUE and lets animateContentSize animate the height change.
                    AppButton(
                        if (expanded.value) {
                            formatLabel(stringResource(2131886831))
                        } else {
                            formatLabel(stringResource(2131886830))
                        },
                        ButtonStyle.GHOST,
                        ButtonSize.XS,
                        Modifier.width(IntrinsicSize.Max),
                        icon = ButtonIcon(
                            if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
                        ),
                        onClick = remember { { expanded.value = !expanded.value } }
                    )
                }
            }
        }
    }

    @JvmStatic
    @Throws(JsonParseException::class)
    fun parseViewEventSession(jsonObject: JsonObject): ViewEventSession {
        try {
            // The id key is required: if it is missing, asString is called on null and throws
            // NullPointerException, which is caught below.
            val id = jsonObject.get("id").asString
            val type = jsonObject.get("type").asString
            // The type string must match a ViewEventSessionType jsonValue exactly. An unknown
            // value makes first throw NoSuchElementException, which is rewrapped below.
            val sessionType = ViewEventSessionType.values().first { it.jsonValue == type }
            // The three flags are optional and stay null when their keys are absent.
            val hasReplay = jsonObject.get("has_replay")?.asBoolean
            val isActive = jsonObject.get("is_active")?.asBoolean
            val sampledForReplay = jsonObject.get("sampled_for_replay")?.asBoolean
            return ViewEventSession(id, sessionType, hasReplay, isActive = isActive, sampledForReplay = sampledForReplay)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ViewEventSession", e)
        }
    }
}
