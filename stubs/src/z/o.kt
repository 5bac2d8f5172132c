// Stands for an R8 holder of outlined code: o(4) = the four values of Datadog's ActionEvent.EffectiveType (an enum
// R8 unboxed), as app.ui.screens.parseActionConnectivity (ConnectivityStateUtils) looks its JSON value up.
package z

import com.datadog.android.rum.model.ActionEvent

object o {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(count: Int): Array<ActionEvent.EffectiveType> = ActionEvent.EffectiveType.values()
}
