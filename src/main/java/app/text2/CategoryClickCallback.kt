package app.text2

/**
 * The regex factories JsonPathUtils builds its lazy regexes from (a merged holder under this name in the
 * decompiled tree; only these two members are called).
 * - pathRegexFactory: the bracket characters a Json Path is cut at ("a.b[0]['c.d']" gives "a.b", "0", "'c.d'");
 * - simplePropertyRegexFactory: one path token, either quoted or a run of characters without quotes,
 *   brackets or white space.
 */
object CategoryClickCallback {
  val pathRegexFactory: () -> Regex = { Regex("[\\[\\]]") }

  val simplePropertyRegexFactory: () -> Regex = { Regex("^(?:'[^']*'|\"[^\"]*\"|[^'\"\\[\\]\\s]+)$") }
}
