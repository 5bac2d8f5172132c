package tracking

import android.content.Context
import app.model2.EnvironmentEntity
import app.models.CommandersActEmbeddedModel
import app.models.CommandersActLocalizedModel
import kotlinx.serialization.json.Json

/**
 * The embedded Commanders Act settings (asset "commanders-act-data.json", one entry per locale):
 * [map] gives the site and privacy ids of the environment's country.
 */
class CommandersActDatasource(private val context: Context, private val json: Json) {
    fun map(environment: EnvironmentEntity): CommandersActLocalizedModel {
        val text = context.assets.open(ASSET).bufferedReader().use { it.readText() }
        val entries = json.decodeFromString(CommandersActEmbeddedModel.serializer(), text).commandersActData
        // The locale ends with the country code ("fr-FR", "fr_BE"); a country without an entry gets the first one.
        return entries.firstOrNull { it.locale.takeLast(2).equals(environment.countryCode, ignoreCase = true) }
            ?: entries.first()
    }

    companion object {
        const val ASSET = "commanders-act-data.json"
    }
}
