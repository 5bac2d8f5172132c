// Stands for the session-replay SDK's provider of its Compose module; in this tree that is the interface
// app.norlavo.ComposeModuleProvider (get() = the ComposeModule, or null before the SDK starts), which
// app.async.FeatureConfigProvider implements.
package y5

typealias d2_2 = app.norlavo.ComposeModuleProvider
