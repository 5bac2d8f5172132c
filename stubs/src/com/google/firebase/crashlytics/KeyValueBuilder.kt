// Stand-in (Crashlytics not served) for com.google.firebase.crashlytics.KeyValueBuilder, the receiver of
// setCustomKeys { key(k, v) }, and CustomKeysAndValues.Builder (builder; values = its keysAndValues map).
// reporting.CrashKeyBuilder names KeyValueBuilder.
package com.google.firebase.crashlytics

class KeyValueBuilder(@JvmField val builder: CustomKeysAndValues.Builder = CustomKeysAndValues.Builder()) {
    fun key(key: String, value: String) {
        builder.values[key] = value
    }
}

class CustomKeysAndValues(@JvmField val values: Map<String, String>) {
    class Builder {
        @JvmField val values: java.util.HashMap<String, String> = java.util.HashMap()

        fun build(): CustomKeysAndValues = CustomKeysAndValues(values)
    }
}
