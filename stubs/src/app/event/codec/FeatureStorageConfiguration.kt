// Stands for com.datadog.android.api.storage.FeatureStorageConfiguration.
package app.event.codec

typealias FeatureStorageConfiguration = com.datadog.android.api.storage.FeatureStorageConfiguration
