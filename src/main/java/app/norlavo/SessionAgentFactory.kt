/*
 * Supplies a factory lambda that returns a new LazyHolder on each call.
 */
package app.norlavo

internal val SessionAgentFactory: () -> Any = { LazyHolder() }
