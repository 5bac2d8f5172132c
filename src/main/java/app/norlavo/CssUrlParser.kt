/*
 * Finds the text between a prefix and the next suffix in a CSS string, stripping an optional
 * url(...) wrapper and one leading quote.
 */
package app.norlavo

internal class CssUrlParser {
  companion object {

    fun extractUrl(
      css: String,
      fromIndex: Int,
      prefix: String,
      suffix: String,
    ): CssUrlMatch? {
      val start = css.indexOf(prefix, fromIndex).takeIf { it != -1 } ?: return null
      var from = start + prefix.length
      var to = css.indexOf(suffix, from).takeIf { it != -1 } ?: return null

      // clean from="url(https://.../x.png)"
      if (css.startsWith("url(", from)) {
        if (!css.startsWith(")", to - 1)) return null
        from += 4 // url(
        to -= 1
      }

      // clean from quotes: url("https://", url('https://')
      if (css.startsWith("\"", from) || css.startsWith("'", from)) {
        from += 1
        to -= 1
      }

      // For prefix "src:" and suffix ";" on "src:url('a.png');", from moves from 4 to 9 and to
      // from 16 to 14, giving "a.png"; an empty range gives null.
      return if (from < to) CssUrlMatch(from, to, css.substring(from, to)) else null
    }
  }
}
