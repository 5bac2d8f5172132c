/*
 * Turns a Gson JsonObject into an N6.r_2 by reading format_version and four optional members, with
 * nested objects handed to their own parsers. Input whose format_version is not 2 is rejected. The
 * listed runtime failures are rethrown as JsonParseException. A second function passes
 * product-search arguments to ProductSearchApiService.searchProducts in the same order.
 */
package app.ui2

import api.services.ProductSearchApiService
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object RumSessionParser {
    /**
     * Parses [jsonObject] into an [N6.r_2].
     * @throws JsonParseException when structural or type mismatch occurs.
     */
    fun parseRumSession(jsonObject: JsonObject): N6.r_2 {
        return try {
            // If format_version is missing, get returns null and asLong throws
            // NullPointerException, which the catch below turns into JsonParseException.
            val format_version = jsonObject.get("format_version").asLong
            // A member that is present but not an object, such as JSON null, makes asJsonObject
            // throw IllegalStateException.
            val session = jsonObject.get("session")?.asJsonObject?.let { json ->
                OptimalSizeComposables.parseDdSession(json)
            }
            val configuration = jsonObject.get("configuration")?.asJsonObject?.let { json ->
                ConfigurationParser.parseConfiguration(json)
            }
            val browser_sdk_version = jsonObject.get("browser_sdk_version")?.asString
            val action = jsonObject.get("action")?.asJsonObject?.let { json ->
                ActionParser.parseAction(json)
            }

            // The version check runs after the nested parsers, so a version of 1 fails only after
            // they have run.
            check(format_version == 2L)

            N6.r_2(
                session,
                configuration,
                browser_sdk_version,
                action,
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Dd", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Dd", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Dd", e)
        }
    }

    suspend fun copyWithOptionalArgs(
        service: ProductSearchApiService,
        query: String? = null,
        category: String? = null,
        city: String,
        inStock: Boolean?,
        page: Int?,
        pageSize: Int?,
        sortBy: String,
        brand: String,
        color: String,
        size: String? = null,
    ): Any? = service.searchProducts(
        query,
        category,
        city,
        inStock,
        page,
        pageSize,
        sortBy,
        brand,
        color,
        size,
    )
}
