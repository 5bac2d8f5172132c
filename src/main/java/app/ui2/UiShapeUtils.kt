/*
 * Provides a themed filter-chip composable, a thin adapter over the graphics-shapes RoundedPolygon
 * factory, and a URL-to-MIME-type guesser. The chip creates its own interaction source, passes it
 * to rememberToggleState for its checked state, and hands the same source to FilterChip. The
 * polygon helper only fills in per-vertex roundings before delegating to the library. The MIME
 * guesser strips the fragment and query, takes the extension of the last path segment, and
 * consults a local table before the platform MimeTypeMap.
 */
package app.ui2

import android.webkit.MimeTypeMap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.*
import kotlin.math.min
import kotlin.math.sqrt
import theme.Palette
import theme.ThemedColor

@Composable
fun LabeledSwitchItem(
    label: String,
    modifier: Modifier,
    endLabel: Pair<ImageVector, String>? = null,
    startLabel: Pair<ImageVector, String>? = null,
    onStateChanged: () -> Unit = {},
) {
    // remember keeps a single interaction source across recompositions, so the toggle state and
    // the chip keep working with the same source.
    val interactionSource = remember { MutableInteractionSource() }
    val isChecked = rememberToggleState(interactionSource)

    // A checked chip has no visible border.
    val border =
        if (isChecked.value) {
            BorderStroke(0.dp, Color.Transparent)
        } else {
            BorderStroke(1.dp, resolveColor(ThemedColor(Palette.chipBorder, Palette.chipBorderDark)))
        }

    // onClick only invokes onStateChanged; the selected look follows isChecked. The colours are
    // positional in SelectableChipColors' constructor order: unselected container, label and
    // icons, then four disabled slots, selected container, disabled selected container, then the
    // selected label and icons. Because enabled is fixed to true, the transparent disabled slots
    // are not drawn.
    FilterChip(
        selected = isChecked.value,
        onClick = onStateChanged,
        label = { Text(label) },
        modifier = modifier.padding(horizontal = 26.dp),
        enabled = true,
        leadingIcon = {
            if (endLabel != null) {
                Icon(
                    imageVector = endLabel.first,
                    contentDescription = endLabel.second,
                    modifier = Modifier.size(size = 16.dp),
                )
            }
        },
        trailingIcon = {
            if (startLabel != null) {
                Icon(
                    imageVector = startLabel.first,
                    contentDescription = startLabel.second,
                    modifier = Modifier.size(size = 16.dp),
                )
            }
        },
        shape = CircleShape,
        colors = SelectableChipColors(
            resolveColor(ThemedColor(Palette.chipContainer, Palette.chipContainerDark)),
            resolveColor(ThemedColor(Palette.chipLabel, Palette.chipLabelDark)),
            resolveColor(ThemedColor(Palette.chipIcon, Palette.chipIcon)),
            colorForTheme(Palette.chipIcon, Palette.chipIcon),
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            resolveColor(ThemedColor(Palette.chipSelectedContainer, Palette.chipSelectedContainerDark)),
            Color.Transparent,
            colorForTheme(Palette.chipLabel, Palette.chipLabelDark),
            resolveColor(ThemedColor(Palette.chipIcon, Palette.chipSelectedIconDark)),
            colorForTheme(Palette.chipIcon, Palette.chipSelectedIconDark),
        ),
        elevation = null,
        border = border,
        interactionSource = interactionSource,
    )
}

/**
 * A null perVertexRounding stays null, so every vertex uses rounding. A list is copied with its
 * nulls filled in, which keeps its length, so the library's one-per-vertex check still sees the
 * caller's count.
 */
fun buildRoundedPolygon(
    vertices: FloatArray,
    rounding: CornerRounding,
    perVertexRounding: List<CornerRounding?>?,
    centerX: Float,
    centerY: Float
): RoundedPolygon {
    // This body was a copy of graphics-shapes' own RoundedPolygon(vertices, ...) factory, built on
    // the library's internal corner and feature classes; the served library's factory does the same
    // (the same checks: at least 3 x,y pairs, one rounding per vertex or none).
    // A null entry in perVertexRounding stands for the shared rounding.
    return RoundedPolygon(vertices, rounding, perVertexRounding?.map { it ?: rounding }, centerX, centerY)
}

fun guessMimeType(url: String): String? {
    if (url.isBlank()) return null

    val clean = url
        .substringBefore('#')
        .substringBefore('?')

    // Taking the last segment first keeps dots in the host or directory names from counting.
    // "photo.JPG" gives "jpg", while "readme", "dir/" and "file." all give an empty extension.
    val ext = clean
        .substringAfterLast('/')
        .substringAfterLast('.', "")
        .lowercase()

    if (ext.isBlank()) return null

    // The local table takes precedence over the platform map for any extension it lists; null
    // means neither source knows the extension.
    return KnownMimeTypes.byExtension[ext]
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
}
