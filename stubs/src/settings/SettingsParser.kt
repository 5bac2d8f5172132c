// Stand-in for Crashlytics' settings JSON transform interface as its v3 form implements it (Firebase is not served):
// the settings parsed from a settings response, with the time provider (app.async.NorlaVoHelper, merged by R8).
package settings

import app.async.NorlaVoHelper
import org.json.JSONObject

interface SettingsParser {
    fun parse(helper: NorlaVoHelper, json: JSONObject): AppSettings
}
