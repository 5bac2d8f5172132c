package app.norlavo

import androidx.core.util.Pair

// Orders pairs by their second value, largest first.
internal object PairSecondComparator : (Pair<*, Int>, Pair<*, Int>) -> Int {
    override fun invoke(
        one: Pair<*, Int>,
        two: Pair<*, Int>,
    ): Int {
        val firstPairValue: Int = one.second
        val secondPairValue: Int = two.second
        // Arguments are swapped to sort descending: seconds 3 and 7 give a positive result,
        // placing 7 first.
        return secondPairValue.compareTo(firstPairValue)
    }
}
