@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for androidx.compose.ui.graphics.vector.compat.AndroidVectorParser (internal to compose-ui, so a small
// class handing each call to it): a(typedArray, name, index, default) = getNamedFloat, b(config) = updateConfig (adds the changing configurations),
// c = its PathParser.
package j1

import android.content.res.TypedArray
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import org.xmlpull.v1.XmlPullParser

class a_2(parser: XmlPullParser) {
    private val parser = AndroidVectorParser(parser)

    val c: PathParser get() = parser.pathParser

    fun a(typedArray: TypedArray, attrName: String, resId: Int, defaultValue: Float): Float =
        parser.getNamedFloat(typedArray, attrName, resId, defaultValue)

    fun b(config: Int) {
        parser.config = parser.config or config
    }
}
