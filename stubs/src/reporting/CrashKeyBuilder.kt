// Stands for com.google.firebase.crashlytics.KeyValueBuilder (stand-in, Crashlytics not served).
package reporting

typealias CrashKeyBuilder = com.google.firebase.crashlytics.KeyValueBuilder
