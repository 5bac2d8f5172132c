package app.compat

/** A use case that hands its callers the repository it was built on. */
class CompatWrapper(val repository: Any?)
