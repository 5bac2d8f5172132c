// Stand-in for gms measurement's feature flags (not served), at their defaults.
package persistence

object FeatureFlags {
    class Flag(val name: String, val default: Boolean)

    @JvmField
    val ARRAY_BUNDLE_VALUES = Flag("measurement.array_bundle_values", false)
}
