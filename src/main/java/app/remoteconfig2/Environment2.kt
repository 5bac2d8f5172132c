package app.remoteconfig2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * api, static, jaltalia and customisation have no defaults and must be present. The other fields
 * fall back to null or an empty StaticPaths().
 */
@Serializable
data class Environment2(
    val addCookies: Map<String, String>? = null,
    val api: String,
    @SerialName("static")
    val static: String,
    val jaltalia: JaltaLia,
    val domain: String? = null,
    val extraDomains: List<String>? = null,
    val features: List<String>? = null,
    val name: String? = null,
    val subdomains: List<String>? = null,
    val universalLinks: List<UniversalLinks>? = null,
    @SerialName("updateURL")
    val updateURL: UpdateURL? = null,
    val web: List<Web>? = null,
    val staticPaths: StaticPaths = StaticPaths(),
    val customisation: Customization,
    val mkpStaticPaths: MkpStaticPaths? = null
)
