// Stands for com.google.gson.JsonParser.parseString.
package support

import com.google.gson.JsonElement
import com.google.gson.JsonParser

object JsonParsing {
    @JvmStatic
    fun parse(text: String): JsonElement = JsonParser.parseString(text)
}
