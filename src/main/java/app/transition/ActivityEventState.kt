package app.transition

/**
 * The lifecycle mark of an activity's tracker: 2 while it is stopped by a configuration change, 3
 * once it has started again after one, 0 otherwise.
 */
class ActivityEventState {
    var state: Int = 0

    companion object {
        val DEFAULT = ActivityEventState()
    }
}
