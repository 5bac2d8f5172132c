package scopes

/** Marks the application component as the holder of the singleton scope. */
interface ScopeRegistry
