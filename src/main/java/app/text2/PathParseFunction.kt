package app.text2

import app.text2.JsonPathUtils.simplePropertyRegex
import app.text2.JsonPathUtils.splitPath
import app.text2.JsonPathUtils.stripQuotes

/**
 * To check if the Json Path is valid, and if so,
 * extract the path tokens for a Json Path.
 */
fun parsePath(jsonPath: String): CachedPath {
  val path = splitPath(jsonPath)
  val valid =
    jsonPath.toCharArray().run {
      // Brackets must balance: "a[0]]" fails at the second ']' and "a[0" leaves an unclosed '['.
      val occurrences =
        fold(mutableListOf<Char>()) { acc, c ->
          when (c) {
            '[' -> acc.add(c)
            ']' -> {
              if (acc.isEmpty()) return@run false
              if (acc.removeAt(acc.lastIndex) != '[') return@run false
            }
            else -> {
              /* no - op */
            }
          }
          acc
        }
      occurrences.isEmpty()
    } && (
      !jsonPath.endsWith(".") && path.all {
        simplePropertyRegex.containsMatchIn(it)
      }
    )
  // Invalid paths carry no tokens; only valid ones have their quotes stripped.
  return CachedPath(if (!valid) emptyList() else stripQuotes(path), valid)
}
