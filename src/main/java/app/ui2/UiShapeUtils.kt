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

@Composable
fun LabeledSwitchItem(
    label: String,
    modifier: Modifier,
    endLabel: Pair<ImageVector, String>? = null,
    startLabel: Pair<ImageVector, String>? = null,
    onStateChanged: () -> Unit = {},
) {
    // The remembered source survives recomposition, so the toggle state read from it stays stable.
    val interactionSource = remember { MutableInteractionSource() }
    val isChecked = rememberToggleState(interactionSource)

    // A checked chip has no visible border.
    val border =
        if (isChecked.value) {
            BorderStroke(0.dp, Color.Transparent)
        } else {
            BorderStroke(1.dp, resolveColor(ThemedColor(Palette.chipBorder, Palette.chipBorderDark)))
        }

    FilterChip(
        selected = isChecked.value,
        onClick = onStateChanged,
        label = { Text(label) },
        modifier = modifier.padding(horizontal = 26.dp),
        enabled = false,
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
        interactionSource = null,
    )
}

fun buildRoundedPolygon(
    vertices: FloatArray,
    rounding: CornerRounding,
    perVertexRounding: List<CornerRounding?>?,
    centerX: Float,
    centerY: Float
): RoundedPolygon {
    // require throws IllegalArgumentException. The input must be x,y pairs for at least 3
    // vertices, and any per-vertex rounding list needs one entry per vertex.
    require(vertices.size >= 6) { "Polygons must have at least 3 vertices" }
    require(vertices.size % 2 == 0) { "The vertices array should have even size" }
    require(perVertexRounding == null || perVertexRounding.size * 2 == vertices.size) {
        "perVertexRounding list should be either null or the same size as the number " +
                "of vertices (vertices.size / 2)"
    }
    val corners = mutableListOf<List<Cubic>>()
    val n = vertices.size / 2
    // Holds the actual rounded corner data for each vertex.
    val roundedCorners = mutableListOf<RoundedCorner>()
    for (i in 0 until n) {
        // A null entry in perVertexRounding falls back to the shared rounding.
        val vertexRounding = perVertexRounding?.get(i) ?: rounding
        // Adding n before the modulo keeps the index non-negative at i = 0; with n = 4, i = 0
        // gives vertex 3, array index 6.
        val prevIndex = ((i + n - 1) % n) * 2
        val nextIndex = ((i + 1) % n) * 2
        val p0 = Point(vertices[prevIndex], vertices[prevIndex + 1])
        val p1 = Point(vertices[i * 2], vertices[i * 2 + 1])
        val p2 = Point(vertices[nextIndex], vertices[nextIndex + 1])
        roundedCorners.add(
            RoundedCorner(p0, p1, p2, vertexRounding)
        )
    }

    // For each edge: how much of the expected round cut and of the expected smoothing cut fit on it.
    val expectedRoundCut = (0 until n).map { i ->
        val vr = roundedCorners[i]
        val roundedCornerAngle = vr.expectedRoundCut
        val angle = roundedCornerAngle + roundedCorners[(i + 1) % n].expectedRoundCut
        val cutAdjust = (vr.expectedCut + roundedCorners[(i + 1) % n].expectedCut)
        val dx = vertices[i * 2] - vertices[((i + 1) % n) * 2]
        val dy = vertices[i * 2 + 1] - vertices[((i + 1) % n) * 2 + 1]
        val polygonEdgeLength = sqrt(dy * dy + dx * dx)
        if (angle > polygonEdgeLength) {
            Pair(polygonEdgeLength / angle, 0f)
        } else if (cutAdjust > polygonEdgeLength) {
            val expectedCut =
                ((polygonEdgeLength - angle) /
                        (cutAdjust - angle))
            Pair(1.0f, expectedCut)
        } else {
            Pair(1.0f, 1.0f)
        }
    }


    for (i in 0 until n) {
        val allowedCuts = mutableListOf<Float>()
        for (delta in 0..1) {
            // delta 0 picks the edge ending at vertex i (index i-1) and delta 1 the edge starting
            // at it. The corner then uses the tighter of the two limits.
            val expectedCutInfo = expectedRoundCut[(i + n - 1 + delta) % n]
            val expectedRoundCut = expectedCutInfo.component1()
            val expectedCut = expectedCutInfo.component2()
            allowedCuts.add(
                round(
                    roundedCorners[i].expectedCut,
                    roundedCorners[i].expectedRoundCut,
                    expectedCut, roundedCorners[i].expectedRoundCut * expectedRoundCut,
                )
            )
        }

        val corner = roundedCorners[i]
        val allowedCut0 = allowedCuts[0]
        val allowedCut1 = allowedCuts[1]
        val allowedCut = min(allowedCut0, allowedCut1)
        val cornerCubics: List<Cubic>
        // Below 0.0001 the corner is treated as sharp to avoid dividing by a near-zero
        // expectedRoundCut further down.
        if (corner.expectedRoundCut < 0.0001f || allowedCut < 0.0001f || corner.cornerRadius < 0.0001f) {
            // Nothing to round: the corner collapses to a zero-length line at the vertex.
            corner.center = corner.p1
            val startX = corner.p1.x
            val startY = corner.p1.y
            val endX = corner.p1.x
            val endY = corner.p1.y
            cornerCubics = listOf(
                Cubic(
                    startX, startY,
                    interpolate(startX, endX, 0.33333334f), interpolate(startY, endY, 0.33333334f),
                    interpolate(startX, endX, 0.6666667f), interpolate(startY, endY, 0.6666667f),
                    endX, endY
                )
            )
        } else {
            val actualRoundCut = min(allowedCut, corner.expectedRoundCut)
            val actualSmoothing0 = corner.calculateActualSmoothingValue(allowedCut0)
            val actualSmoothing1 = corner.calculateActualSmoothingValue(allowedCut1)
            // The radius shrinks in proportion to the cut. Radius 8 with an expected cut of 4 and
            // an actual cut of 2 gives radius 4.
            val actualR = corner.cornerRadius * actualRoundCut / corner.expectedRoundCut
            // The arc center lies on the corner bisector, at the hypotenuse of the cut along the
            // side and the radius.
            val centerDistance = sqrt(actualRoundCut * actualRoundCut + actualR * actualR)
            corner.center = corner.p1 + ((corner.d1 + corner.d2) / 2f).getDirection() * centerDistance
            val circleIntersection0 = corner.p1 + corner.d1 * actualRoundCut
            val circleIntersection2 = corner.p1 + corner.d2 * actualRoundCut
            val flanking0 = RoundedCorner.computeFlankingCurve(
                actualRoundCut, actualSmoothing0, corner.p1, corner.p0,
                circleIntersection0, circleIntersection2, corner.center, actualR
            )
            val flanking2Forward = RoundedCorner.computeFlankingCurve(
                actualRoundCut, actualSmoothing1, corner.p1, corner.p2,
                circleIntersection2, circleIntersection0, corner.center, actualR
            )
            // Reversed so that it runs from the arc towards the next side.
            val flanking2 = Cubic(
                flanking2Forward.anchor1X, flanking2Forward.anchor1Y,
                flanking2Forward.control1X, flanking2Forward.control1Y,
                flanking2Forward.control0X, flanking2Forward.control0Y,
                flanking2Forward.anchor0X, flanking2Forward.anchor0Y
            )

            // Circular arc between the two flanking curves.
            val arcCenterX = corner.center.x
            val arcCenterY = corner.center.y
            val x0 = flanking0.anchor1X
            val y0 = flanking0.anchor1Y
            val x1 = flanking2.anchor0X
            val y1 = flanking2.anchor0Y
            val dx0 = x0 - arcCenterX
            val dy0 = y0 - arcCenterY
            val direction0 = directionVector(dx0, dy0)
            val dx1 = x1 - arcCenterX
            val dy1 = y1 - arcCenterY
            val direction1 = directionVector(dx1, dy1)
            val rotated0 = Point(-direction0.y, direction0.x)
            val rotated1 = Point(-direction1.y, direction1.x)
            val clockwise = rotated0.y * dy1 + rotated0.x * dx1 >= 0f
            val cosa = direction0.dotProduct(direction1)
            // Nearly parallel directions mean an almost zero arc. A straight cubic is used there
            // because oneMinusCos would be near zero in the division below.
            val arc = if (cosa > 0.999f) {
                Cubic(
                    x0, y0,
                    interpolate(x0, x1, 0.33333334f), interpolate(y0, y1, 0.33333334f),
                    interpolate(x0, x1, 0.6666667f), interpolate(y0, y1, 0.6666667f),
                    x1, y1
                )
            } else {
                // The handle length k follows the standard cubic approximation of a circular arc.
                // Its sign follows the turning direction, so the handles bulge outward either way.
                val scaledRadius = sqrt(dy0 * dy0 + dx0 * dx0) * 4f / 3f
                val oneMinusCos = 1f - cosa
                val k = (sqrt(2 * oneMinusCos) - sqrt(1f - cosa * cosa)) * scaledRadius / oneMinusCos *
                        (if (clockwise) 1.0f else -1.0f)
                Cubic(
                    x0, y0,
                    rotated0.x * k + x0, rotated0.y * k + y0,
                    x1 - rotated1.x * k, y1 - rotated1.y * k,
                    x1, y1
                )
            }
            cornerCubics = listOf(flanking0, arc, flanking2)
        }
        corners.add(cornerCubics)
    }

    val features = mutableListOf<Feature>()
    for (i in 0 until n) {
        val prevI = (i + n - 1) % n
        val nextI = (i + 1) % n
        val currVertex = Point(vertices[i * 2], vertices[i * 2 + 1])
        val prevV = Point(vertices[prevI * 2], vertices[prevI * 2 + 1])
        val nextV = Point(vertices[nextI * 2], vertices[nextI * 2 + 1])
        val convex = currVertex - prevV
        val next = nextV - currVertex
        // A positive cross product of the incoming and outgoing edge vectors marks the vertex as
        // convex.
        val isConvex =
            convex.x * next.y - convex.y * next.x > 0f

        features.add(
            Feature.Corner(
                corners[i],
                currVertex,
                roundedCorners[i].center, isConvex
            )
        )

        // Each edge is a straight cubic joining the end of corner i to the start of corner i+1.
        // Controls at 1/3 and 2/3 keep the parameter speed uniform.
        val lastX = corners[i].last().anchor1X
        val lastY = corners[i].last().anchor1Y
        val nextX = corners[nextI].first().anchor0X
        val nextY = corners[nextI].first().anchor0Y
        features.add(
            Feature.Edge(
               listOf( Cubic(
                   lastX,
                   lastY,

                   interpolate(
                       lastX,
                       nextX,
                       0.33333334f,
                   ),
                   interpolate(
                       lastY,
                       nextY,
                       0.33333334f,
                   ),
                   interpolate(
                       lastX,
                       nextX,
                       0.6666667f,
                   ),
                   interpolate(
                       lastY,
                       nextY,
                       0.6666667f,
                   ),

                   nextX,
                   nextY
               ))
            )
        )
    }

    // Float.MIN_VALUE in either coordinate means no center was given, and one is derived from the
    // vertex sums.
    val center = if (centerX == Float.MIN_VALUE || centerY == Float.MIN_VALUE) {
        var cx = 0f
        var cy = 0f
        for (index in vertices.indices step 2) {
            cx += vertices[index]
            cy += vertices[index + 1]
        }

        Point(
            cx / vertices.size / 2f,
            cy / vertices.size / 2f
        )
    } else {
        Point(centerX, centerY)
    }

    return RoundedPolygon(
        features = features,
        centerX = Float.fromBits((center.packedValue shr 32).toInt()),
        centerY = Float.fromBits((center.packedValue and 0xFFFFFFFFL).toInt())
    )

}

fun guessMimeType(url: String): String? {
    if (url.isBlank()) return null

    // The fragment is removed before the query, so a '?' inside the fragment cannot cut the path
    // early.
    val clean = url
        .substringBefore('#')
        .substringBefore('?')

    // Only the last path segment is examined, so dots in directories are ignored.
    // "/a/Photo.JPG?s=1#top" gives "jpg", and "/a.b/file" gives "" and so null.
    val ext = clean
        .substringAfterLast('/')
        .substringAfterLast('.', "")
        .lowercase()

    if (ext.isBlank()) return null

    // The local table takes precedence over the platform MimeTypeMap.
    return KnownMimeTypes.byExtension[ext]
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
}
