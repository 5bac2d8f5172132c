package app.text2

/**
 * A parsed JSON body that JsonPathUtils.extractJsonValue walks: the root (a JSONObject or JSONArray),
 * else the fallback value when the body did not parse as a JSON container.
 */
class JsonSource(
  val root: Any?,
  val fallback: Any?,
)
