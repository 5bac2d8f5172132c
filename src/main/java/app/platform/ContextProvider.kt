package app.platform

/** Marks a holder that keeps a Context for others to read (app.remote.ContextHolder). */
interface ContextProvider
