/*
 * Maps each regex MatchResult to its whole matched text.
 */
package app.buffer

object MatchValueMapper : Function1<MatchResult, String> {
    override fun invoke(match: MatchResult): String = match.value
}
