// Stands for com.datadog.android.rum.model.ActionEvent.Dd (Datadog RUM event model: the _dd block of an action
// event, parsed by app.ui2.RumSessionParser.parseRumSession). r_2(session, configuration, browserSdkVersion, action)
// is the constructor call of the SDK version the code was built against (before sdk_name was added: null here).
package N6

import com.datadog.android.rum.model.ActionEvent

typealias r_2 = ActionEvent.Dd

fun r_2(
    session: ActionEvent.DdSession?,
    configuration: ActionEvent.Configuration?,
    browserSdkVersion: String?,
    action: ActionEvent.DdAction?,
): ActionEvent.Dd = ActionEvent.Dd(session, configuration, browserSdkVersion, null, action)
