package result

/**
 * The state type the flow catch handlers (app.sessions.repo.SessionErrorHandler) emit into: the
 * same sealed [Result]; the second type argument is unused. ResultState.Error(message, exception)
 * is an [ErrorResult] (see Result.Companion.Error).
 */
typealias ResultState<T, E> = Result<T>
