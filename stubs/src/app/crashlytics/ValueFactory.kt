// Stands for the captured-context holder of Coil 3's ImageLoader.Builder memory-cache lambda (internal): value is
// the platform Context the cache size is read from.
package app.crashlytics

class ValueFactory(@JvmField val value: Any?)
