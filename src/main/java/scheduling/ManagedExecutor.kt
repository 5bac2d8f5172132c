package scheduling

/** An executor the SDK owns and shuts down with its core. */
interface ManagedExecutor
