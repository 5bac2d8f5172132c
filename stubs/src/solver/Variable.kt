// Stand-in for androidx.constraintlayout.solver.SolverVariable as the goal row's accessor reads it: weights =
// goalStrengthVector (9 strengths).
package solver

open class Variable {
    @JvmField
    val weights = FloatArray(9)
}
