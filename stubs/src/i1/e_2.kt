// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder as the XML vector parser drives it (its
// internals: i = the stack of open groups, root first; k = already built). b() = build(): closes the open groups
// and hands the collected groups and paths to the real ImageVector.Builder (addGroup / addPath / clearGroup).
// Sizes come in dp as Float, the tint as a Color, the blend mode as its BlendMode int.
package i1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.ui.state.I_2
import app.ui.state.N_2

class e_2(
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Color = Color.Unspecified,
    private val tintBlendMode: Int = 5,
    private val autoMirror: Boolean = false,
) {
    @JvmField
    val i: ArrayList<d_2> = arrayListOf(d_2("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList()))

    @JvmField
    var k: Boolean = false

    /** The defaults constructor (the name is not kept; mask 32 = tint left at Unspecified, 64 = blend mode at SrcIn). */
    constructor(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) :
        this(defaultWidth, defaultHeight, viewportWidth, viewportHeight, if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), if (mask and 64 != 0) 5 else tintBlendMode, autoMirror)

    companion object {
        /** a = addPath(nodes, fill = fill), every other parameter at its default, into the open group. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: Brush?) {
            builder.i.last().j.add(N_2("", nodes, 0, fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f))
        }
    }

    fun b(): ImageVector {
        if (k) throw IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        while (i.size > 1) {
            val popped = i.removeAt(i.size - 1)
            i[i.size - 1].j.add(I_2(popped.a, popped.b, popped.c, popped.d, popped.e, popped.f, popped.g, popped.h, popped.i, popped.j))
        }
        val builder = ImageVector.Builder(
            defaultWidth = defaultWidth.dp,
            defaultHeight = defaultHeight.dp,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = tintColor,
            tintBlendMode = blendMode(tintBlendMode),
            autoMirror = autoMirror,
        )
        add(builder, i[0].j)
        k = true
        return builder.build()
    }

    private fun add(builder: ImageVector.Builder, children: List<Any>) {
        for (child in children) {
            when (child) {
                is N_2 -> builder.addPath(
                    pathData = child.pathData,
                    pathFillType = if (child.pathFillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                    name = child.name,
                    fill = child.fill,
                    fillAlpha = child.fillAlpha,
                    stroke = child.stroke,
                    strokeAlpha = child.strokeAlpha,
                    strokeLineWidth = child.strokeLineWidth,
                    strokeLineCap = when (child.strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                    strokeLineJoin = when (child.strokeLineJoin) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
                    strokeLineMiter = child.strokeLineMiter,
                    trimPathStart = child.trimPathStart,
                    trimPathEnd = child.trimPathEnd,
                    trimPathOffset = child.trimPathOffset,
                )
                is I_2 -> {
                    builder.addGroup(child.a, child.b, child.c, child.d, child.e, child.f, child.g, child.h, child.i)
                    add(builder, child.j)
                    builder.clearGroup()
                }
            }
        }
    }

    private fun blendMode(value: Int): BlendMode = when (value) {
        3 -> BlendMode.SrcOver
        9 -> BlendMode.SrcAtop
        12 -> BlendMode.Plus
        13 -> BlendMode.Modulate
        14 -> BlendMode.Screen
        else -> BlendMode.SrcIn
    }
}
