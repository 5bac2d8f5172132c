// Stands for the session-replay SDK's lazy Compose module loader (a () -> Any?).
package loader

typealias ComposeModuleLoader = () -> Any?
