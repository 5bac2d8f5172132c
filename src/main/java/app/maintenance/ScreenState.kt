package app.maintenance

/** What the maintenance screen shows: [Maintenance] with its message, or [NoMaintenance] once the app is live again. */
abstract class ScreenState

/** The app is not (or no longer) in maintenance. */
object NoMaintenance : ScreenState()
