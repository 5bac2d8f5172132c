/*
 * Resolves simple Json Paths against org.json trees. extractJsonValue gets a CachedPath from a
 * shared LRU cache, parsing on a miss, then walks its tokens from the source's root, or its
 * fallback when root is null. The regexes are built lazily from CategoryClickCallback factories.
 */
package app.text2

import android.util.LruCache
import org.json.JSONArray
import org.json.JSONObject
import util.LazyFactory

/**
 * This class can parse a simple JsonPath (only property (.) and array accesses ([]))
 */
object JsonPathUtils {

  /** Parsed paths by their Json Path; every access synchronizes on it. */
  val cache: LruCache<String, Any?> = LruCache(225)

  val pathRegex: Regex by LazyFactory.create(CategoryClickCallback.pathRegexFactory)

  val simplePropertyRegex: Regex by LazyFactory.create(CategoryClickCallback.simplePropertyRegexFactory)

  /**
   * Drops a leading $, splits on pathRegex, then splits unquoted pieces on dots, dropping empty
   * chunks; pieces starting with a quote stay whole.
   */
  fun splitPath(path: String): ArrayList<String> =
    path
      .removePrefix("$")
      .let { processedString ->
        // Split the path at each match of the path regex
        pathRegex.split(processedString)
      }.fold(arrayListOf<String>()) { acc, s ->
        // Split part that is not enclosed in quotes
        acc.addAll(
          if(s.startsWith("'") || s.startsWith("\"")) listOf(s) else s.split(".")
            .filter { dotChunk -> dotChunk.isNotEmpty() }
        )
        acc
      }


  fun stripQuotes(tokens: ArrayList<String>): ArrayList<String> =
    tokens.mapTo(ArrayList(tokens.size)) { token ->
      token.removeSurrounding("'").removeSurrounding("\"")
    }

  fun extractJsonValue(
    jsonPath: String,
    jsonSource: JsonSource?,
    allowComposite: Boolean,
  ): String? {
    if (jsonPath.isBlank() || jsonSource == null) return null
    // Parsing inside the lock means each path is parsed once; invalid paths are cached too.
    val path = synchronized(cache) {
      cache.get(jsonPath) ?: parsePath(jsonPath).also { cache.put(jsonPath, it) }
    } as CachedPath
    if (!path.isPathValid) {
      return null
    }
    val tokens = (synchronized(cache) {
      cache.get(jsonPath) ?: parsePath(jsonPath).also { cache.put(jsonPath, it) }
    } as CachedPath).tokens

    var currentNode: Any? = jsonSource.root ?: jsonSource.fallback
    for (token in tokens) {
      // A non-integer token on an array, or any token on a scalar, yields null, which stays null
      // for later tokens.
      currentNode = when (currentNode) {
        is JSONObject -> currentNode.opt(token)
        is JSONArray -> {
          val index = token.toIntOrNull()
          if (index != null) currentNode.opt(index) else null
        }
        else -> null
      }
    }
    return currentNode.let {
      // Objects and arrays are returned as JSON text only when allowComposite is true.
      if (!allowComposite && (it is JSONObject || it is JSONArray)) {
        null
      } else {
        it?.toString()
      }
    }
  }
}
