// Stand-in for constraintlayout solver PriorityGoalRow (served, but its GoalVariableAccessor is package-private): only held.
package solver

open class SolverContext
