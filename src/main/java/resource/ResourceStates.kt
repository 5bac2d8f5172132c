package resource

/** The loading state of a Resource: the app's [result.IdleState] (the use case is working). */
typealias Loading = result.IdleState
