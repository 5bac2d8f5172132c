/*
 * Decides whether a version string matches a pattern that is a conjunction, a disjunction, a
 * single comparison or an exact version. satisfies tries these forms in that order. It hands each
 * part of a combined pattern to VersionConstraint, and parses single comparisons and exact
 * versions with parseVersion. create always throws, carrying the pattern.
 */
package app.camera

import app.data.InvalidationTracker
import app.registration.ComponentRegistration
import app.ui2.parseVersion
import versioning.ConstraintOperator
import versioning.VersionConstraint

/**
 * Represents a version range pattern.
 * A pattern combines constraints with `&&` or `||`, compares against a version
 * with `<`, `<=`, `>` or `>=`, or names an exact version.
 */
class SemverRange(
    @JvmField val pattern: String,
) : ComponentRegistration {
    /**
     * The Boolean is ignored, and only the pattern is kept.
     */
    constructor(pattern: String, marker: Boolean) : this(pattern)

    fun satisfies(version: String): Boolean {
        val p = this.pattern
        return when {
            // && is checked before ||, so a pattern that holds both is split only on &&, leaving
            // || inside each part.
            p.contains("&&") -> {
                val constraints = p.split("&&")
                val constraintList = ArrayList<VersionConstraint>(constraints.size)
                for (item in constraints) {
                    constraintList.add(VersionConstraint(item.trim()))
                }
                for (constraint in constraintList) {
                    if (!constraint.isSatisfiedBy(version)) return false
                }
                // Every part must hold. For example, ">=1.0 && <2.0" against "1.5" is true only if
                // both constraints accept it.
                true
            }
            p.contains("||") -> {
                val constraints = p.split("||")
                val constraintList = ArrayList<VersionConstraint>(constraints.size)
                for (item in constraints) {
                    constraintList.add(VersionConstraint(item.trim()))
                }
                if (constraintList.isEmpty()) return false
                for (constraint in constraintList) {
                    // Returns true at the first constraint that accepts the version.
                    if (constraint.isSatisfiedBy(version)) return true
                }
                false
            }
            p.contains(">") || p.contains("<") -> {
                val f = p.trim()
                val (operator, versionStr) = when {
                    // Two-character operators are tested before their one-character prefixes, so
                    // "<=1.2" reads as LTE with "1.2" rather than LT with "=1.2".
                    f.startsWith("<=") -> ConstraintOperator.LTE to f.drop(2)
                    f.startsWith("<") -> ConstraintOperator.LT to f.drop(1)
                    f.startsWith(">=") -> ConstraintOperator.GTE to f.drop(2)
                    else -> ConstraintOperator.GT to f.drop(1) // >
                }
                val a = parseVersion(versionStr)
                val b = parseVersion(version)
                when (operator) {
                    // b is the candidate and a is the bound, and the sign of compareWith decides.
                    // For "<2.0" against "1.5", a negative result gives true.
                    ConstraintOperator.LT -> b.compareWith(a, ConstraintOperator.LT) < 0
                    ConstraintOperator.LTE -> b.compareWith(a, ConstraintOperator.LTE) <= 0
                    ConstraintOperator.GTE -> b.compareWith(a, ConstraintOperator.GTE) >= 0
                    ConstraintOperator.GT -> b.compareWith(a, ConstraintOperator.GT) > 0
                }
            }
            else -> {
                // An exact match compares both parsed versions, each trimmed first, with equals.
                val a = parseVersion(p.trim())
                val b = parseVersion(version.trim())
                a == b
            }
        }
    }

    /**
     * create never returns a value. It always throws an InvalidationTracker built from the
     * pattern.
     */
    override fun create(): Any = throw InvalidationTracker(this.pattern)
}
