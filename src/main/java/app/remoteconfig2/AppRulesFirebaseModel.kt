/*
 * Serializable app rules: a nullable disabled-app map plus suggested and forced versions.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class AppRulesFirebaseModel(
    val appDisabled: Map<String, String>?,
    val suggestedVersion: MobileContent,
    val forcedVersion: MobileContent
)
