package actions

/** A choice handler taking the chosen value and an extra value: the navigation handlers' shape (NavActionHandler). */
typealias SelectionLambda = Function2<Any, Any?, Unit>
