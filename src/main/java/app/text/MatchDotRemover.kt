/*
 * Removes every dot from a regex match's text, through one shared instance.
 */
package app.text

import kotlin.text.MatchResult

class MatchDotRemover : (MatchResult) -> String {
    override fun invoke(matchResult: MatchResult) = matchResult.value.replace(".", "")

    companion object {
        @JvmField
        val instance = MatchDotRemover()

    }
}
