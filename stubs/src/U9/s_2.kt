// Stands for com.google.gson.JsonObject. Members under short names: r(key) = get, q(key, string) = addProperty,
// j(key, element) = add, o(number, key) = addProperty(key, number), a = asMap() (the members, removable);
// on JsonElement: e() = getAsJsonObject, f() = getAsLong, i() = getAsString (i and f also on a null element,
// throwing NullPointerException as the Java call on a missing key would).
package U9

typealias s_2 = com.google.gson.JsonObject

fun com.google.gson.JsonObject.r(key: String): com.google.gson.JsonElement? = get(key)

fun com.google.gson.JsonObject.q(key: String, value: String?) = addProperty(key, value)

fun com.google.gson.JsonObject.j(key: String, value: com.google.gson.JsonElement?) = add(key, value)

fun com.google.gson.JsonObject.o(value: Number?, key: String) = addProperty(key, value)

val com.google.gson.JsonObject.a: MutableMap<String, com.google.gson.JsonElement> get() = asMap()

fun com.google.gson.JsonElement.e(): com.google.gson.JsonObject = asJsonObject

fun com.google.gson.JsonElement?.f(): Long = this!!.asLong

fun com.google.gson.JsonElement?.i(): String = this!!.asString

// g() = getAsNumber (RoomSupport.parseFlutterBuildTime), on a null element throwing NullPointerException.
fun com.google.gson.JsonElement?.g(): Number = this!!.asNumber
