/*
 * Wraps this converter and owner in an ApplyFiltersCallback, then collects the range first to last
 * through ReadOnlySharedFlow, passing 100 as given and the scope of the owner's current state,
 * which must be a ScopeState or the cast throws.
 */
package app.actions

import flow.ReadOnlySharedFlow
import gesture.FloatConverter

suspend fun FloatConverter.loadCoroutine(owner: MeasureState, first: Int, last: Int) {
    val currentScope = ApplyFiltersCallback(this, owner, 0)
    val barrier = owner.state.value as ScopeState
    ReadOnlySharedFlow.collectRange(currentScope, first, last, 100, barrier.scope)
}
