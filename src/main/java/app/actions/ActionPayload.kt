package app.actions

/**
 * A named value handed to a (name, value) callback by ClickActionInvoker variant 5 (a selected
 * filter: its name and its value).
 */
interface ActionPayload {
    val name: String?
    val value: Any?
}
