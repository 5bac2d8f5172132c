// Stand-in for the session-replay SDK's telemetry settings kinds (not in the tree): which telemetry a session
// controller reports (the app-lifecycle events: APP_EVENT). Also named SettingsType by its implementations.
package app.norlavo

enum class SessionSettings { APP_EVENT }

typealias SettingsType = SessionSettings
