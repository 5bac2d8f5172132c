package app.ui2

import U9.s_2
import U9.t_2
import U9.r
import U9.i

object CellularSupport {

    /**
     * Builds an [e3.O] from the values set on an [e3.P_2] by [optionsBuilder].
     */
    fun LogOptions(optionsBuilder: androidx.navigation.NavOptionsBuilder.() -> Unit): androidx.navigation.NavOptions {
        // The fields the builder sets (launchSingleTop, restoreState, popUpTo, animations) become
        // the options, through the library's own navOptions.
        return androidx.navigation.navOptions(optionsBuilder)
    }

    @JvmStatic
    @Synchronized
    operator fun get(firelogEventType: String): Y7.e8 {
        // Bit 0 marks enableFirelog as set, bit 1 marks firelogEventType as set.
        val setFlags = ((0 or 1) or 2).toByte()
        if (setFlags.toInt() == 3) {
            val options = Y7.Y7_2(firelogEventType, 1)
            // The shared instance is created at most once, under the class lock, so concurrent
            // callers reuse the same X7.r_2.
            return synchronized(CellularSupport::class.java) {
                if (instance == null) {
                    instance = X7.r_2(1)
                }
                instance!!.n(options) as Y7.e8
            }
        }
        val builder = StringBuilder()
        if ((setFlags.toInt() and 1) == 0) {
            builder.append(" enableFirelog")
        }
        if ((setFlags.toInt() and 2) == 0) {
            builder.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + builder.toString())
    }

    /**
     * Both keys are optional: a missing key gives null through ?., and parse failures are rethrown
     * as t_2 with the cause kept.
     */
    fun parseCellular(jsonObject: s_2): com.datadog.android.rum.model.ActionEvent.Cellular = Cellular(jsonObject)

    /** Shows [message] in the main scaffold's snackbar, without an action. */
    fun showMessage(controller: activity.main.coroutines.MainScaffoldController, message: String) {
        controller.showSnackbar(message, null, {}, {})
    }

    fun Cellular(jsonObject: s_2): com.datadog.android.rum.model.ActionEvent.Cellular {
        return try {
            com.datadog.android.rum.model.ActionEvent.Cellular(
                jsonObject.r("technology")?.i(),
                jsonObject.r("carrier_name")?.i()
            )
        } catch (ise: IllegalStateException) {
            throw t_2("Unable to parse json into type Cellular", ise)
        } catch (e: NumberFormatException) {
            throw t_2("Unable to parse json into type Cellular", e)
        } catch (npe: NullPointerException) {
            throw t_2("Unable to parse json into type Cellular", npe)
        }
    }

    /**
     * Stays null until the first get call.
     */
    @JvmField
    var instance: X7.r_2? = null
}
