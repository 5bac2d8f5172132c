/*
 * Holds two independent static helpers. One decides whether a fling velocity is taken up by an
 * EdgeEffect and returns either that velocity or 0. The other builds an N6.M_2 from a JSON object
 * and turns read failures into a Gson JsonParseException.
 */
package app.ui2

import android.os.Build
import android.widget.EdgeEffect
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import N6.d
import U9.a
import U9.i
import U9.r

object SearchUtils {
    /**
     * Absorbs [velocity] into the edge effect when the fling distance fits into the current
     * stretch scaled by [xVelocityMultiplier]. Returns [velocity] when absorbed, else 0.
     */
    @JvmStatic
    fun EdgeEffect.absorbEdgeFling(velocity: Float, xVelocityMultiplier: Float, density: androidx.compose.ui.unit.Density): Float {
        val edgeSize = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
        val absorptionVelocity = (abs(velocity) * 0.35f).toDouble()
        val scaledEdgeSize = e0.N_2.a * edgeSize
        val exponent = ln(absorptionVelocity / scaledEdgeSize)
        // This equals scaledEdgeSize times (absorptionVelocity / scaledEdgeSize) raised to
        // e0.N_2.b / e0.N_2.c, so when that exponent is positive a faster fling gives a longer
        // distance.
        val flingDistance = (exp(e0.N_2.b / e0.N_2.c * exponent) * scaledEdgeSize).toFloat()
        val sdk = Build.VERSION.SDK_INT
        // Below Android S the limit is zero, so only a distance of zero or less counts as
        // absorbed.
        val isAbsorbed =
            flingDistance <= (if (sdk >= Build.VERSION_CODES.S) e0.q_2.b(this) else 0.0f) * xVelocityMultiplier
        if (isAbsorbed) {
            val roundedVelocity = Xe.c_2.b(velocity)
            if (sdk >= Build.VERSION_CODES.S) {
                onAbsorb(roundedVelocity)
            } else {
                // On older versions the effect takes the fling only once it is finished, but the
                // velocity is returned either way.
                if (isFinished) {
                    onAbsorb(roundedVelocity)
                }
            }
            return velocity
        } else {
            return 0f
        }
    }

    /**
     * Parses an account from a JSON object.
     *
     * @throws U9.t_2 If the account cannot be parsed.
     */
    @JvmStatic
    fun parseAccount(jsonObject: U9.s_2): N6.M_2 {
        try {
            val id = jsonObject.r("id").i()
            val name = jsonObject.r("name")?.takeUnless { it.isJsonNull }?.i()
            val extras = LinkedHashMap<String, Any?>()
            // Every member not listed in N6.M_2.d goes into extras in the object's iteration
            // order, which the LinkedHashMap keeps. An absent or JSON-null name gives a null name.
            for ((key, value) in jsonObject.a) {
                if (key in N6.M_2.d) continue
                extras[key] = value
            }
            return N6.M_2(id, name, extras)
        } catch (e: IllegalStateException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Account", e)
        } catch (e: NumberFormatException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Account", e)
        } catch (e: NullPointerException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Account", e)
        }
    }
}
