package rum2

import config.RumFeatureConfiguration

/**
 * The configuration for the Rum feature.
 * @param applicationId the RUM application ID
 * @param featureConfiguration the RUM Feature-specific configuration
 */
internal data class RumConfiguration(
    val applicationId: String,
    val featureConfiguration: RumFeatureConfiguration
)
