/*
 * Reads optional technology and carrier name fields from JSON into a T1_2, and fetches an a_2 from
 * a Bundle on any Android version.
 */
package app.ui.screens

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import N6.T1_2
import g.a_2

/**
 * A missing key gives a null field; errors of the three caught kinds become JsonParseException
 * with the cause kept, and others propagate.
 */
fun parseCellular(obj: JsonObject): T1_2 = try {
    T1_2(obj.get("technology")?.asString, obj.get("carrier_name")?.asString)
} catch (ex: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Cellular", ex)
} catch (ex: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Cellular", ex)
} catch (ex: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Cellular", ex)
}

/**
 * API 34 and above use the typed lookup; older versions fetch untyped, and the safe cast turns a
 * value of another type into null.
 */
@Suppress("DEPRECATION")
fun getParcelableCompat(key: String, element: Bundle): Any? =
    if (Build.VERSION.SDK_INT >= 34) element.getParcelable(key, a_2::class.java) else element.getParcelable<Parcelable>(
        key
    ) as? a_2
