// Stands for a merged static holder of library helpers: a Long property added to a Gson JsonObject; a file name
// joined from its parts (joinFileName).
package compose

import com.google.gson.JsonObject

object ComposeNodeFactory {
    @JvmStatic
    fun addLongProperty(value: Long, json: JsonObject, key: String) = json.addProperty(key, value)

    @JvmStatic
    fun joinFileName(prefix: String, number: String, suffix: String): String = prefix + number + suffix
}
