// Stands for androidx.core.content.res.TypedArrayUtils: g = obtainAttributes, d = hasAttribute,
// b(array, parser, theme) = getNamedColorStateList for the vector's "tint" (index 1),
// c(array, parser, theme, name, index) = getNamedComplexColor (default 0). On ComplexColorCompat: b = color,
// c = shader.
package g2

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object a_2 {
    @JvmStatic
    fun g(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(res, theme, set, attrs)

    @JvmStatic
    fun d(parser: XmlPullParser, attrName: String): Boolean = TypedArrayUtils.hasAttribute(parser, attrName)

    @JvmStatic
    fun b(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? =
        TypedArrayUtils.getNamedColorStateList(array, parser, theme, "tint", 1)

    @JvmStatic
    fun c(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, attrName: String, resId: Int): ComplexColorCompat =
        TypedArrayUtils.getNamedComplexColor(array, parser, theme, attrName, resId, 0)
}

val ComplexColorCompat.b: Int get() = color

val ComplexColorCompat.c: Shader? get() = shader
