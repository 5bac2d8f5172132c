// Stands for com.datadog.android.rum.model.ActionEvent.DdSession (Datadog RUM event model: plan and
// session precondition), built by app.ui.screens.parseDdSession (ImageLoaderHelpers). The lowered code
// passes the session precondition as R8's unboxed enum int (ordinal + 1, 0 = none): b0_2(plan, int)
// maps it back to the enum.
package N6

import com.datadog.android.rum.model.ActionEvent

typealias b0_2 = ActionEvent.DdSession

fun b0_2(plan: ActionEvent.Plan?, sessionPrecondition: Int): ActionEvent.DdSession =
    ActionEvent.DdSession(plan, ActionEvent.SessionPrecondition.values().getOrNull(sessionPrecondition - 1))
