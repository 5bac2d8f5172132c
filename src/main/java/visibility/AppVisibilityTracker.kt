package visibility

/** Reads the app's current visibility, as kept in [AppVisibility]. */
object AppVisibilityTracker {
    val current: VisibilityState get() = AppVisibility.state
}
