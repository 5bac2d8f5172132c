// Stand-in for Crashlytics' settings JSON transform interface (Firebase is not served): the settings read from a
// settings response, with the time provider (app.async.NorlaVoHelper, merged by R8).
package settings

import app.async.NorlaVoHelper
import org.json.JSONObject

interface SettingsSource {
    fun loadSettings(core: NorlaVoHelper, settingsResponse: JSONObject): AppSettings
}
