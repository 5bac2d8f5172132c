// Stands for com.datadog.android.rum.internal.RumFeature.Configuration (internal in dd-sdk-android-rum); only held
// by rum2.RumConfiguration, no member is read.
package config

class RumFeatureConfiguration
