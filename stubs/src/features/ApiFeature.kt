// Stands for com.google.android.gms.common.Feature (name, version; served: play-services-basement).
package features

typealias ApiFeature = com.google.android.gms.common.Feature
