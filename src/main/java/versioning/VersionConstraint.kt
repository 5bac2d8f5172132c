/*
 * Parses a constraint such as "<=2.1" into an operator and a version, then tests candidate version
 * strings against it.
 */
package versioning

import app.ui2.parseVersion

class VersionConstraint(value: String) {

    val operator: ConstraintOperator

    val version: Version

    init {
        val trimmed = value.trim()
        val versionString = when {
            // "<=" is tested before "<", or "<=2.1" would read as LT with "=2.1".
            trimmed.startsWith("<=") -> {
                operator = ConstraintOperator.LTE
                trimmed.drop(2)
            }

            trimmed.startsWith("<") -> {
                operator = ConstraintOperator.LT
                trimmed.drop(1)
            }

            trimmed.startsWith(">=") -> {
                operator = ConstraintOperator.GTE
                trimmed.drop(2)
            }

            else -> {
                // Any other text is read as GT with its first character dropped, so ">2.1" becomes
                // "2.1".
                operator = ConstraintOperator.GT
                trimmed.drop(1)
            }
        }
        version = parseVersion(versionString)
    }

    fun isSatisfiedBy(value: String): Boolean {
        val v = parseVersion(value)
        val comparison = v.compareWith(this.version, this.operator)
        // Only the sign is tested: with LT a negative result passes, and with LTE zero passes too.
        return when (operator) {
            ConstraintOperator.LTE -> comparison <= 0
            ConstraintOperator.LT -> comparison < 0
            ConstraintOperator.GTE -> comparison >= 0
            ConstraintOperator.GT -> comparison > 0
        }
    }

}
