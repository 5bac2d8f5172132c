/*
 * Converts Gson JSON into a telemetry Action, offers composable helpers that run a block only for
 * one Result subtype, and parses vector drawable XML into an image vector. loadImageVector opens
 * the resource's XML, moves to its first start tag and hands the parser to parseVectorXml, caching
 * the outcome per resource id, resources, theme and configuration. parseVectorXml reads the root
 * attributes into a builder, then walks the XML events, keeping a stack of open entries in
 * builder.i. Group and clip-path tags push entries, path tags add to the top entry, and a group
 * end tag pops entries and nests them in their parent.
 */
package app.ui2

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Shader
import android.util.TypedValue
import android.util.Xml
import D0.h
import g2.b
import g2.c
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import components.resourceList
import com.datadog.android.telemetry.model.TelemetryErrorEvent.Action
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult
import app.theme.Dimens

object VectorParser {

    /**
     * A missing "id" key throws NullPointerException from the accessor. That exception and the two
     * other listed ones are rethrown as JsonParseException with the original as cause.
     */
    @JvmStatic
    fun parseAction(jsonObject: JsonObject): Action {
        try {
            return Action(
                id = jsonObject["id"].asString
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        }
    }

    /**
     * Calls block with the error's cause only when the result is an ErrorResult; every other state
     * renders nothing.
     */
    @JvmStatic
    @Composable
    fun Result<*>.renderIfLoaded(block: @Composable (T: Any?) -> Unit) {
        when(this) {
            is ErrorResult -> block(cause)
            else -> return
        }
    }

    /**
     * Runs block only for IdleState and returns what block returns; every other state returns null
     * without composing anything.
     */
    @JvmStatic
    @Composable
    fun Result<*>.renderIfReady(block: @Composable () -> Unit): Any? {
        when(this) {

            is IdleState -> return block()
            else -> return null
        }
    }

    /**
     * Passes the success value to block only for a SuccessResult; other states return null and
     * compose nothing.
     */
    @JvmStatic
    @Composable
    fun Result<*>.renderIfContent(block: @Composable ( (Any?) -> Unit )): Any? {
        when(this) {

            is SuccessResult<*> -> return block(value)
            else -> return null
        }
    }

    /**
     * Shows the result state inside a box, with a retry button for errors,
     * and then renders the data of a successful result
     */
    @JvmStatic
    @Composable
    fun Result<*>.renderWithContainer(retry: (() -> Unit)? = null, block: @Composable (Any?) -> Unit) {
        Box(modifier = Modifier) {
            // The retry button appears only when a retry callback is supplied and the result is an
            // ErrorResult. A success or any other state shows no button, even when a callback is
            // given.
            if(retry != null && this@renderWithContainer is ErrorResult) {
                val view = LocalView.current
                D0.Q2_2.h(
                    {
                        // Haptic feedback is performed on the click before retry is invoked, using
                        // the view captured from LocalView during composition.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        retry()
                    },
                    androidx.compose.foundation.layout.a_2.m(k0.e_2.h(Modifier), Dimens.spacing)
                ) {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
            // resourceList gets this result as a one-element array and is composed in the same Box
            // as the button, for every state.
            resourceList(
                arrayOf(this@renderWithContainer),
                androidx.compose.foundation.layout.a_2.m(Modifier, Dimens.spacing)
            )
        }
        // block runs after the Box, not inside it, and only for a SuccessResult, so success
        // content follows the state container in the caller's layout.
        when(this) {
            is SuccessResult<*> -> block(value)
            else -> return
        }
    }

    @JvmStatic
    @Composable
    fun Result<*>.renderIfDone(block: @Composable () -> Unit) {
        when(this) {
            is DataEmpty -> block()
            else -> return
        }
    }


    /**
     * Parses the contents of the vector xml file
     * @param theme Theme of context the drawable will be placed
     * @return a vector content component
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseVectorXml(
        theme: Resources.Theme,
        res: Resources,
        parser: XmlResourceParser,
        changingConfigurations: Int
    ): A1.a_2 {
        // Counts the clip-path entries pushed since the last group end tag, so that end tag pops
        // them together with the group. For group, clip-path, clip-path, path, end group: three
        // entries are pushed, the counter reaches 2, and the end tag pops 2 + 1 = 3.
        var minimumDepth = 0
        val attrs = Xml.asAttributeSet(parser)
        // vectorParser wraps the XML parser. Its b is called with the typed array's
        // changingConfigurations after each read below, and its a is given the typed array,
        // attribute name, index and default for each float attribute.
        val vectorParser = j1.a_2(parser)
        // Attributes of the root tag. Every index used below, up to the recycle, refers to the
        // j1.b_2.a set.
        val aar =
            g2.a_2.g(
                res,
                theme,
                attrs,
                j1.b_2.a
            )
        vectorParser.b(aar.changingConfigurations)
        // autoMirrored is true only when g2.a_2.d reports the attribute for the parser and index 5
        // holds true; otherwise it is false.
        val autoMirrored =
            g2.a_2.d(
                parser,
                "autoMirrored"
            ) && aar.getBoolean(
                5,
                false
            )
        var widthDp = 0.0f
        var heightDp = 0.0f
        vectorParser.b(aar.changingConfigurations)
        val viewportWidth =
            vectorParser.a(
                aar,
                "viewportWidth",
                7,
                0f
            )
        val viewportHeight =
            vectorParser.a(
                aar,
                "viewportHeight",
                8,
                0f
            )
        // The viewport defaults are 0, so a missing or non-positive viewportWidth or
        // viewportHeight fails here, with the parser position in the message.
        if (viewportWidth <= 0) {
            throw XmlPullParserException(aar.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0")
        }
        if (viewportHeight <= 0) {
            throw XmlPullParserException(aar.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0")
        }
        // Width and height come from indexes 3 and 2 as pixel dimensions, default 0, and are
        // divided by density further down.
        val width = aar.getDimension(3, 0.0f)
        vectorParser.b(aar.changingConfigurations)
        val height = aar.getDimension(2, 0.0f)
        vectorParser.b(aar.changingConfigurations)
        // The tint starts as d1.r_2.g and keeps that value when index 1 has no value or its type
        // is 2; otherwise a color state list is read.
        var color = d1.r_2.g
        if (aar.hasValue(1)) {
            val typedValue = TypedValue()
            aar.getValue(1, typedValue)
            if (typedValue.type == 2) {
                color = d1.r_2.g
            } else {
                val colorStateList =
                    g2.a_2.b(
                        aar,
                        parser,
                        theme
                    )
                vectorParser.b(aar.changingConfigurations)
                if (colorStateList != null) {
                    // Only the default color of the state list is used, and the colors for other
                    // states are dropped. A null list leaves the initial tint.
                    color = d1.H_2.c(colorStateList.defaultColor)
                }
            }
        }
        // An absent tint mode reads as -1. The value is mapped below, before the typed array is
        // recycled.
        val tintMode = aar.getInt(6, -1)
        vectorParser.b(aar.changingConfigurations)
        // Maps the tint mode attribute to the blend mode value of the builder
        val tintBlendMode = when (tintMode) {
            -1 -> 5
            3 -> 3
            5 -> 5
            9 -> 9
            // For example, 14 becomes 13 and 16 becomes 12, while -1 and any unlisted value such
            // as 7 fall back to 5.
            14 -> 13
            15 -> 14
            16 -> 12
            else -> 5
        }
        // Pixel sizes become dp by dividing by density: 96 px at density 2.0 gives 48.
        widthDp = width / res.displayMetrics.density
        heightDp = height / res.displayMetrics.density
        // Recycled after its last read. Each element branch below obtains and recycles its own
        // typed array.
        aar.recycle()
        // The builder takes all root values at once. Groups and paths parsed below are attached to
        // its stack rather than passed here.
        val builder =
            i1.e_2(
                defaultWidth = widthDp,
                defaultHeight = heightDp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = color,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirrored
            )
        // The loop runs until END_DOCUMENT, or until an END_TAG is reported at a depth below 1.
        while (parser.eventType != XmlPullParser.END_DOCUMENT &&
            (parser.depth >= 1 || parser.getEventType() != XmlPullParser.END_TAG)
        ) {
            // groups is the builder's stack of open entries, and its top is the last element.
            val groups = builder.i
            when (parser.eventType) {
                // Start tags other than group, path and clip-path are skipped without reading any
                // attributes.
                XmlPullParser.START_TAG -> when (parser.name) {
                    "group" -> {
                        // A group's attributes come from the j1.b_2.b set. Rotation, scales and
                        // translations go through vectorParser.a with defaults 0, 1 and 0.
                        val aar =
                            g2.a_2.g(
                                res,
                                theme,
                                attrs,
                                j1.b_2.b
                            )

                        vectorParser.b(aar.changingConfigurations)
                        val rotate =
                            vectorParser.a(
                                aar,
                                "rotation",
                                5,
                                0.0f
                            )
                        // The pivots use getFloat directly with default 0 instead of
                        // vectorParser.a.
                        val pivotX =
                            aar.getFloat(
                                1,
                                0.0f
                            )
                        vectorParser.b(aar.changingConfigurations)
                        val pivotY =
                            aar.getFloat(
                                2,
                                0.0f
                            )
                        vectorParser.b(aar.changingConfigurations)
                        val scaleX =
                            vectorParser.a(
                                aar,
                                "scaleX",
                                3,
                                1.0f
                            )
                        val scaleY =
                            vectorParser.a(
                                aar,
                                "scaleY",
                                4,
                                1.0f
                            )
                        val translateX = vectorParser.a(
                            aar,
                            "translateX",
                            6,
                            0.0f
                        )
                        val translateY = vectorParser.a(
                            aar,
                            "translateY",
                            7,
                            0.0f
                        )
                        val groupName = aar.getString(0)
                        vectorParser.b(aar.changingConfigurations)
                        // A group without a name gets the empty string.
                        val name = groupName ?: ""
                        aar.recycle()
                        // builder.k is checked before every change to the stack, and r1.a_2.b is
                        // then called with the single-use message.
                        if (builder.k) {
                            r1.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                        }
                        // Pushing the group makes it the target of the paths that follow, until
                        // its end tag. It is given app.ui.state.J_2.a as its last argument.
                        groups.add(
                            i1.d_2(
                                name,
                                rotate,
                                pivotX,
                                pivotY,
                                scaleX,
                                scaleY,
                                translateX,
                                translateY,
                                app.ui.state.J_2.a
                            )
                        )
                    }
                    "path" -> {
                        val aar =
                            g2.a_2.g(
                                res,
                                theme,
                                attrs,
                                j1.b_2.c
                            )
                        vectorParser.b(aar.changingConfigurations)
                        // A path tag without pathData, as reported by g2.a_2.d, throws
                        // IllegalArgumentException and stops the whole parse.
                        if (!g2.a_2.d(
                                parser,
                                "pathData"
                            )
                        ) {
                            throw IllegalArgumentException("No path data available")
                        }
                        val pathName = aar.getString(0)
                        vectorParser.b(aar.changingConfigurations)
                        val name = pathName ?: ""
                        val pathDataString = aar.getString(2)
                        vectorParser.b(aar.changingConfigurations)
                        // A null path string gives app.ui.state.J_2.a; otherwise G0.V_2.b receives
                        // vectorParser.c and the string.
                        val pathData =
                            if (pathDataString == null) app.ui.state.J_2.a
                            else G0.V_2.b(vectorParser.c, pathDataString)
                        // The fill color comes from index 1 through g2.a_2.c. Its b and c fields
                        // are turned into a brush after recycling.
                        val fillColor =
                            g2.a_2.c(
                                aar,
                                parser,
                                theme,
                                "fillColor",
                                1,
                            )
                        vectorParser.b(aar.changingConfigurations)
                        val fillAlpha =
                            vectorParser.a(
                                aar,
                                "fillAlpha",
                                12,
                                1.0f
                            )
                        // The cap at index 8 is read only when the attribute is reported;
                        // otherwise it is -1, which, like any value outside 0 to 2, becomes 0.
                        val lineCap =
                            if (g2.a_2.d(parser, "strokeLineCap")) aar.getInt(8, -1) else -1
                        vectorParser.b(aar.changingConfigurations)
                        val strokeLineCap = when (lineCap) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 0
                        }

                        // Line join values 0, 1 and 2 are kept. Absent (-1) or unknown values
                        // become 0.
                        val lineJoin =
                            if (g2.a_2.d(parser, "strokeLineJoin")) aar.getInt(9, -1) else -1
                        vectorParser.b(aar.changingConfigurations)
                        val strokeLineJoin = when (lineJoin) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 0
                        }

                        // Miter limit, stroke alpha, stroke width and trim end default to 1, while
                        // trim offset and trim start default to 0.
                        val strokeMiterLimit =
                            vectorParser.a(
                                aar,
                                "strokeMiterLimit",
                                10,
                                1.0f
                            )
                        val strokeColor =
                            g2.a_2.c(
                                aar,
                                parser,
                                theme,
                                "strokeColor",
                                3
                            )
                        vectorParser.b(aar.changingConfigurations)
                        val strokeAlpha =
                            vectorParser.a(
                                aar,
                                "strokeAlpha",
                                11,
                                1.0f
                            )
                        val strokeLineWidth =
                            vectorParser.a(
                                aar,
                                "strokeWidth",
                                4,
                                1.0f
                            )
                        val trimPathEnd =
                            vectorParser.a(
                                aar,
                                "trimPathEnd",
                                6,
                                1.0f
                            )
                        val trimPathOffset =
                            vectorParser.a(
                                aar,
                                "trimPathOffset",
                                7,
                                0.0f
                            )
                        val trimPathStart =
                            vectorParser.a(
                                aar,
                                "trimPathStart",
                                5,
                                0.0f
                            )
                        // fillType reads index 13 only when the attribute is reported. At the
                        // mapping below, 0 stays 0 and any other value, such as 1 or 5, becomes 1.
                        val fillType =
                            if (g2.a_2.d(parser, "fillType")) aar.getInt(13, 0) else 0
                        vectorParser.b(aar.changingConfigurations)
                        // Recycling comes after the last typed-array read. The brushes below use
                        // only the color results already extracted.
                        aar.recycle()

                        // A shader takes precedence. Without one, a nonzero color int gives a
                        // SolidColor, and color 0 with no shader gives a null brush.
                        val fillShader = fillColor.c as Shader?
                        val fillBrush =
                            if (fillShader != null || fillColor.b != 0) {
                                when (fillShader) {
                                    null -> androidx.compose.ui.graphics.SolidColor(d1.H_2.c(fillColor.b))
                                    else -> d1.o(fillShader)
                                }
                            } else {
                                null
                            }
                        // The stroke brush follows the same rule as the fill brush.
                        val strokeShader = strokeColor.c as Shader?
                        val strokeBrush =
                            if (strokeShader != null || strokeColor.b != 0) {
                                when (strokeShader) {
                                    null -> androidx.compose.ui.graphics.SolidColor(d1.H_2.c(strokeColor.b))
                                    else -> d1.o(strokeShader)
                                }
                            } else {
                                null
                            }
                        val pathFillType = if (fillType == 0) 0 else 1

                        if (builder.k) {
                            r1.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                        }
                        // The path joins the children j of the top entry on the stack, which is
                        // the innermost open group or clip-path entry.
                        groups[groups.size - 1].j.add(
                            app.ui.state.N_2(
                                name,
                                pathData,
                                pathFillType,
                                fillBrush,
                                fillAlpha,
                                strokeBrush,
                                strokeAlpha,
                                strokeLineWidth,
                                strokeLineCap,
                                strokeLineJoin,
                                strokeMiterLimit,
                                trimPathStart,
                                trimPathEnd,
                                trimPathOffset
                            )
                        )
                    }
                    "clip-path" ->
                        run {
                            // A clip-path pushes an entry with an identity transform: rotation 0,
                            // pivots 0, scale 1 and translation 0. Its path data goes in the last
                            // slot, where groups pass J_2.a.
                            val aar =
                                g2.a_2.g(
                                    res,
                                    theme,
                                    attrs,
                                    j1.b_2.d
                                )
                            vectorParser.b(aar.changingConfigurations)
                            val pathName =
                                aar.getString(0)
                            vectorParser.b(aar.changingConfigurations)
                            val name = pathName ?: ""
                            val pathDataString =
                                aar.getString(1)
                            vectorParser.b(aar.changingConfigurations)
                            val pathData =
                                if (null != pathDataString)
                                    G0.V_2.b(vectorParser.c, pathDataString)
                                else app.ui.state.J_2.a
                            aar.recycle()
                            if (builder.k) {
                                r1.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            groups.add(
                                i1.d_2(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData)
                            )
                            // Clip-path entries are not popped by their own end tag. This counter
                            // makes the enclosing group's end tag pop them as well.
                            minimumDepth++
                        }
                }
                XmlPullParser.END_TAG -> {
                    // Only group end tags pop entries; path and clip-path end tags are ignored.
                    if ("group" == parser.getName()) {
                        // Closes the group together with the clip paths opened inside it
                        minimumDepth++
                        for (i in 0 until minimumDepth) {
                            if (builder.k) {
                                r1.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            // Each pass pops the top entry and adds it, rebuilt as
                            // app.ui.state.I_2 from its fields a to j, to the children of the
                            // entry below. This requires an entry to remain below it.
                            val popped = groups.removeAt(groups.size - 1)
                            groups[groups.size - 1].j.add(
                                app.ui.state.I_2(
                                    popped.a,
                                    popped.b,
                                    popped.c,
                                    popped.d,
                                    popped.e,
                                    popped.f,
                                    popped.g,
                                    popped.h,
                                    popped.i,
                                    popped.j
                                )
                            )
                        }
                        // The counter is reset so the next group end tag pops only its own
                        // clip-path entries.
                        minimumDepth = 0
                    }
                }
            }
            // Because the parser advances at the end of the loop, the first pass handles the event
            // the caller left the parser on.
            parser.next()
        }
        // The result of the builder's b is paired with the caller's changingConfigurations value.
        return A1.a_2(builder.b(), changingConfigurations)
    }

    @JvmStatic
    @Composable
    fun loadImageVector(id: Int): androidx.compose.ui.graphics.vector.ImageVector {
        val context = LocalContext.current
        // Resources come from X7.s_2.b, while the theme is the current context's theme.
        val resources = X7.s_2.b()
        val theme = context.theme
        val configuration = resources.configuration

        // The vector is rebuilt only when id, resources, theme or configuration changes; otherwise
        // the cached value is returned across recompositions.
        return remember(id, resources, theme, configuration) {
            val value = TypedValue()
            // With resolveRefs set to true, value receives the resource's changingConfigurations,
            // which is passed on to parseVectorXml.
            resources.getValue(id, value, true)
            val parser = resources.getXml(id)
            try {

            // Skips leading events, such as the document start, until the first start tag or the
            // end of the document.
            while (parser.next() != XmlPullParser.START_TAG &&
                parser.eventType != XmlPullParser.END_DOCUMENT) {
            }
            // A document with no element fails here instead of reaching parseVectorXml.
            if (parser.eventType != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val entry = parseVectorXml(
                res = resources,
                parser = parser,
                theme = theme,
                changingConfigurations = value.changingConfigurations
            )
            // Only the a field of the parsed result is cached and returned.
            entry.a
            } finally {
                // The parser is closed whether parsing succeeds or throws.
                parser.close()
            }
        }
    }
}
