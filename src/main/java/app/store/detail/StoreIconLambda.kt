/*
 * Draws the small icons and the loading indicator of the store detail screen as composable lambdas
 * chosen by kind. Kinds 0 and 2 load vector drawables from resources, and kind 1 draws an outlined
 * call icon built in code. Every other kind shows a LinearIndicator centred in its box. All three
 * icon kinds pass their vector to IconComposable with the same colour, resolved from the light and
 * dark icon ColorToken values.
 */
package app.store.detail

import app.lambdas.IconComposable
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.screens.IndicatorComposables
import app.ui2.ComposeUiHelpers
import app.ui2.VectorParser
import icons.CallIconCache
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

class StoreIconLambda(
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // The restart-skip check: when the masked changed flags equal the unchanged
                // pattern and the composer is skipping, skipToGroupEnd keeps the previous output
                // instead of emitting the icon again.
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    IconComposable(
                        VectorParser.loadImageVector(2131231068, p1),
                        null,
                        null,
                        ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.iconLight, ColorToken.iconDark)),
                        p1,
                        48,
                        4,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            1 -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    // The outlined call icon is built once and then cached.
                    var callIcon = CallIconCache.icon
                    // CallIconCache.icon is process-wide state. The first composition that finds
                    // it null builds the vector and stores it, and later compositions of any
                    // instance reuse that ImageVector.
                    if (callIcon == null) {
                        // A 24 by 24 dp icon over a 24 by 24 viewport, so path coordinates map one
                        // unit per dp. With autoMirror off, the icon is not flipped in
                        // right-to-left layouts.
                        val builder = ImageVector.Builder(
                            name = "Outlined.Call",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = false,
                        )
                        // One solid black fill is used for every subpath, added once through
                        // addPath.
                        val fill = SolidColor(Color.Black)
                        // The path holds three subpaths, each begun by a move command. Relative
                        // commands are offsets from the current pen position, so inserting or
                        // reordering a command shifts every segment after it.
                        val path = PathBuilder()
                        path.moveTo(6.54f, 5.0f)
                        path.curveToRelative(0.06f, 0.89f, 0.21f, 1.76f, 0.45f, 2.59f)
                        path.lineToRelative(-1.2f, 1.2f)
                        path.curveToRelative(-0.41f, -1.2f, -0.67f, -2.47f, -0.76f, -3.79f)
                        path.horizontalLineToRelative(1.51f)
                        // moveToRelative starts the second subpath relative to where the first one
                        // ended, not from the origin.
                        path.moveToRelative(9.86f, 12.02f)
                        path.curveToRelative(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f)
                        path.verticalLineToRelative(1.49f)
                        path.curveToRelative(-1.32f, -0.09f, -2.59f, -0.35f, -3.8f, -0.75f)
                        path.lineToRelative(1.2f, -1.19f)
                        // This absolute moveTo starts the third subpath, which close() ends.
                        path.moveTo(7.5f, 3.0f)
                        path.horizontalLineTo(4.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.curveToRelative(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.verticalLineToRelative(-3.49f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.curveToRelative(-1.24f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f)
                        path.curveToRelative(-0.1f, -0.04f, -0.21f, -0.05f, -0.31f, -0.05f)
                        path.curveToRelative(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f)
                        path.lineToRelative(-2.2f, 2.2f)
                        path.curveToRelative(-2.83f, -1.45f, -5.15f, -3.76f, -6.59f, -6.59f)
                        path.lineToRelative(2.2f, -2.2f)
                        path.curveToRelative(0.28f, -0.28f, 0.36f, -0.67f, 0.25f, -1.02f)
                        path.curveTo(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.close()
                        // path.nodes is read after close(), so the vector receives every command
                        // above.
                        builder.addPath(pathData = path.nodes, fill = fill)
                        callIcon = builder.build()
                        CallIconCache.icon = callIcon
                    }
                    IconComposable(
                        callIcon,
                        null,
                        null,
                        ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.iconLight, ColorToken.iconDark)),
                        p1,
                        48,
                        4,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            2 -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    IconComposable(
                        VectorParser.loadImageVector(2131231033, p1),
                        null,
                        null,
                        ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.iconLight, ColorToken.iconDark)),
                        p1,
                        48,
                        4,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            else -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    // align is only available in a BoxScope, so BoxScopeInstance supplies it. The
                    // resulting modifier centres the indicator only under a Box-based parent.
                    val modifier = with(BoxScopeInstance) { Modifier.align(Alignment.Center) }
                    IndicatorComposables.LinearIndicator(modifier, null, p1, 0, 2)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        /**
         * Shared instances exist for kinds 0, 1 and 2 only; the indicator kind needs its own
         * instance.
         */
        @JvmField
        val zeroInstance = StoreIconLambda(0)

        @JvmField
        val oneInstance = StoreIconLambda(1)

        @JvmField
        val twoInstance = StoreIconLambda(2)
    }
}
