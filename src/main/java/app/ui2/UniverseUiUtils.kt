/*
 * Renders a clickable row for one taxonomy node, maps a crash event to its model, and tests an
 * annotated string for link annotations.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import app.R
import components.drawTitle
import crashlytics.CrashEvent
import crashlytics.CrashEventModel
import app.model2.TaxonomyNode
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens

@Composable
fun UniverseCard(
        universe: TaxonomyNode,
        modifier: Modifier,
        onClick: (TaxonomyNode) -> Unit
) {
    // The whole padded row is clickable and passes the node back to onClick; the caller's modifier
    // comes after the click handler.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
            .clickable { onClick(universe) }
            .then(modifier)
    ) {
        // The title sits at the start and the check icon at the end of the same box.
        drawTitle(
            textColor = CompleteColor(ColorToken.titleText, ColorToken.titleTextAlt),
            modifier = Modifier.align(Alignment.CenterStart),
            text = universe.name
        )
        Icon(
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterEnd),
            tint = CompleteColor(ColorToken.iconTint, ColorToken.iconTint).toColor()
        )
    }
}

fun CrashEvent.toModel(): CrashEventModel {
    // Only id and generation are carried over.
    return CrashEventModel(id, generation)
}

// Determines whether the content has at least one [LinkAnnotation] intersecting its text.
fun AnnotatedString.hasLinkSpan(): Boolean {
    val length = text.length
    // Annotations are requested over the full text range 0 to length; the loop returns on the
    // first LinkAnnotation intersecting that range, and null or an empty list gives false.
    val ranges = getLinkAnnotations(0, length)
    if (ranges != null) {
        for (i in ranges.indices) {
            val range = ranges[i]
            if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                return true
            }
        }
    }
    return false
}
