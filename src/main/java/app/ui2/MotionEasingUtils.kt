/*
 * Adds FormatBuilder helpers that build nested formats in a fresh builder and add the wrapped
 * result to this builder's collector. Also parses an Os from Gson JSON and turns a theme easing
 * attribute into a TimeInterpolator. resolveMotionEasing reads the attribute as a string. It
 * parses cubic-bezier control points through parseControlPoint, or path data into a
 * PathInterpolator, and otherwise loads the referenced interpolator resource. getThemeInt reads a
 * decimal integer attribute and falls back to a default.
 */
package app.ui2

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import app.format.FormatBuilder
import app.format.structure.CompositeFormat
import app.format.structure.FormatList
import app.format.structure.LiteralFormat
import app.format.structure.PluralFormat
import app.format.structure.ZeroFormat
import app.model.Os
import app.pathdata.PathNode
import app.ui.screens.parsePathData
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.regex.Pattern

/**
 * Each lambda runs on its own empty builder, and its collected formats become one CompositeFormat.
 * The alternatives keep the order they were passed in. mainFormat becomes the main branch of the
 * PluralFormat.
 */
fun FormatBuilder.addPluralFormats(
    vararg otherFormats: FormatBuilder.() -> Unit,
    mainFormat: FormatBuilder.() -> Unit
) {
    val plurals = otherFormats.map { otherFormat ->
        CompositeFormat(createEmpty().apply(otherFormat).collector().formats)
        }
    val main = CompositeFormat(createEmpty().apply(mainFormat).collector().formats)
    collector().add(PluralFormat(main, plurals))
}

/**
 * Builds format's parts in a separate builder and adds them, together with the onZero text, as a
 * single ZeroFormat.
 */
fun FormatBuilder.addZeroFormat(onZero: String, format: FormatBuilder.() -> Unit) {
    val collector = collector()
    val main = CompositeFormat(createEmpty().apply(format).collector().formats)
    collector.add(ZeroFormat(onZero, main))
}

fun FormatBuilder.asFormatList(): FormatList = FormatList(collector().formats)

fun FormatBuilder.addLiteral(value: String) {
    collector().add(LiteralFormat(value))
}

/**
 * A missing field becomes null through the safe calls. The three caught exception kinds are
 * rethrown as JsonParseException, with the original kept as the cause.
 */
fun parseOs(jsonObject: JsonObject): Os {
    return try {
        val build = jsonObject.get("build")?.asString
        val name = jsonObject.get("name")?.asString
        val version = jsonObject.get("version")?.asString
        Os(build, name, version)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Os", e)
    }
}
/**
 * Text that is not a number makes toFloat throw NumberFormatException. Values outside the
 * inclusive range 0 to 1 are rejected, for x and y points alike.
 */
fun parseControlPoint(point: Array<String>, index: Int): Float {
    val value = point[index].toFloat()
    if (value < 0 || value > 1) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: "+value
        )
    }
    return value
}

fun isFunctionCall(encodedEasing: String, functionName: String): Boolean {
    return (encodedEasing.startsWith("$functionName(") && encodedEasing.endsWith(")"))
}

/**
 * Returns data only when the attribute resolves to a decimal integer. An unresolved attribute, or
 * any other type such as a hex integer, gives defaultInt.
 */
fun getThemeInt(attrInt: Int, defaultInt: Int, context: Context): Int {
    ThemeAttributes.resolve(context, attrInt)?.let {
        if (it.type == TypedValue.TYPE_INT_DEC) {
            return it.data
        }
    }
    return defaultInt
}

fun Context.resolveMotionEasing(
    easingAttrResId: Int,
    defaultInterpolator: Interpolator
): TimeInterpolator {
    val easingTypedValue = TypedValue()
    // An unresolved attribute falls back to defaultInterpolator, and any value that is not a
    // string throws.
    val resolved = theme.resolveAttribute(easingAttrResId, easingTypedValue, true)
    if (!resolved) {
        return defaultInterpolator
    }

    if (easingTypedValue.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException(
            "Motion easing theme attribute must be an @interpolator " +
                    "resource for ?attr/motionEasing*Interpolator attributes or a string " +
                    "for ?attr/motionEasing* attributes."
        )
    }

    val easingString: CharSequence? = easingTypedValue.string
    val easing = easingString.toString()
    // Example: cubic-bezier(0.4,0,0.2,1) loses its 13-character prefix and closing parenthesis,
    // splits into four points and becomes PathInterpolator(0.4, 0, 0.2, 1). A path value loses its
    // 5-character prefix the same way.
    return if (isFunctionCall(easing, "cubic-bezier") ||
        isFunctionCall(easing, "path")
    ) {
        val interpolator: TimeInterpolator
        if (isFunctionCall(easing, "cubic-bezier")) {
            // Motion easing theme attr is a bezier curve.
            val controlPoints = Pattern.compile(",")
                .split(easing.substring(13, easing.length - 1))
            if (controlPoints.size == 4) {
                val c1 = parseControlPoint(controlPoints, 0)
                val c2 = parseControlPoint(controlPoints, 1)
                val c3 = parseControlPoint(controlPoints, 2)
                val c4 = parseControlPoint(controlPoints, 3)
                interpolator = PathInterpolator(c1, c2, c3, c4)
            } else {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must have 4 control points if using " +
                            "bezier curve format; instead got: "+controlPoints.size
                )
            }
        } else if (isFunctionCall(easing, "path")) {
            // Motion easing theme attr is a path.
            val path = easing.substring(5, easing.length - 1)
            val animPath = Path()
            val pathData = parsePathData(path)
            try {
                // A failure while building the path is rethrown with the path text attached, so
                // the bad theme value can be found.
                PathNode.toPath(pathData, animPath)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $path", e)
            }
            interpolator = PathInterpolator(animPath)
        } else {
            throw IllegalArgumentException("Invalid motion easing type: $easing")
        }

        interpolator
    } else {
        // Any other string is loaded as an interpolator resource through its resourceId.
        AnimationUtils.loadInterpolator(this, easingTypedValue.resourceId)
    }
}
