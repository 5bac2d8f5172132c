/*
 * A tappable card for one HTTP log entry, plus helpers that complete a j8.g_2 task source from a
 * Status and that wrap and rethrow failure values. The card keeps its own expanded flag; the task
 * helpers pick success or failure from status.c() alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.model2.HttpLogEntry
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui4.TextBody
import app.ui.components.TextMedium
import com.google.android.gms.common.api.Status

@Composable
fun RequestInfoCard(requestInfoEntity: HttpLogEntry, modifier: Modifier = Modifier) {
    // Kept by remember, so the expanded state survives recomposition but not the card leaving the
    // composition.
    var isDetailsShown by remember { mutableStateOf(false) }
    val completeColorInverseOnSurface = CompleteColor(ColorToken.inverseOnSurfaceLight, ColorToken.inverseOnSurfaceDark)
    val completeColorSecondary = CompleteColor(ColorToken.secondaryLight, ColorToken.secondaryDark)
    Column(
        modifier = modifier.animateContentSize().clickable { isDetailsShown = !isDetailsShown }
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)
        ) {
            TextMedium(requestInfoEntity.statusIcon, color = completeColorInverseOnSurface)
            // Collapsed, the endpoint shows on one ellipsized line; expanded, the full URL shows
            // on as many lines as it needs.
            TextMedium(if (isDetailsShown) requestInfoEntity.url else requestInfoEntity.endPoint, color = completeColorInverseOnSurface, lines = if (isDetailsShown) Int.MAX_VALUE else 1, overflow = TextOverflow.Ellipsis)
        }
        if (isDetailsShown) {
            // Details are the entry's whole toString, indented.
            TextBody(requestInfoEntity.toString(), color = completeColorSecondary, modifier = Modifier.padding(start = Dimens.detailsStartPadding))
        }
    }
}

/**
 * Wraps [exception] in a failure value.
 */
fun toFailure(exception: Throwable): Ie.s_2 = Ie.s_2(exception)

fun <TResult> setResultOrApiException(status: Status, result: TResult?, taskCompletionSource: j8.g_2<TResult>) {
    // On failure, the exception is built from the status by z7.E.n.
    if (status.c()) {
        taskCompletionSource.b(result)
    } else {
        taskCompletionSource.a(z7.E.n(status))
    }
}

/**
 * Rethrows the wrapped exception if this value is a failure.
 */
fun Any?.unwrap() {
    // Any value that is not an Ie.s_2 is ignored.
    if (this is Ie.s_2) throw this.a
}

/**
 * Completes [taskCompletionSource] with [result] if [status] succeeded, otherwise with the exception made from [status].
 */
fun <TResult> setResultOrApiExceptionOrCancel(status: Status, result: TResult?, taskCompletionSource: j8.g_2<TResult>) {
    // Unlike setResultOrApiException, this calls trySetResult and c rather than b and a.
    if (status.c()) {
        taskCompletionSource.trySetResult(result)
    } else {
        taskCompletionSource.c(z7.E.n(status))
    }
}
