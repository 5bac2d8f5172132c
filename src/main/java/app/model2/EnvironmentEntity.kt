/*
 * Describes one country environment: its web entries, API and static URLs, optional features,
 * domains, cookies, links and paths, plus a required customization block. Both lookup methods read
 * the current default Locale on each call, so their results follow a locale change without
 * rebuilding the object. They compare entries by the language code.
 */
package app.model2

import java.util.Locale

data class EnvironmentEntity(val countryCode: String,
                             val name: String,
                             val availableWeb: List<WebEntity>,
                             val apiUrl: String,
                             val staticUrl: String,
                             val features: List<String>?,
                             val subDomain: List<String>?,
                             val extraDomain: List<String>?,
                             val cookies: List<Cookie>?,
                             val jaltaLiaConfig: JaltaLiaConfig,
                             val universalLinks: List<UniversalLinkEntity>?,
                             val staticPaths: StaticPaths,
                             val mkpStaticPaths: MkpStaticPaths?,
                             val customization: Customization
) {

    /**
     * A null features list counts as no stores, and the match must be an exact, case-sensitive
     * list entry.
     */
    fun hasStores(): Boolean {
        return features?.contains("stores") ?: false
    }

    // Prefers the link for the device language, else the first one
    fun getUniversalLink(): UniversalLinkEntity? {
        val language = Locale.getDefault().language
        // Returns null when the list is null or empty. For example, with a device language of "fr"
        // and links [en, fr] it gives fr, and with "de" it gives en.
        return universalLinks?.firstOrNull { it.language == language } ?: universalLinks?.firstOrNull()
    }

    // Prefers the web entry for the device language, else the first one
    fun getLocalizedWeb(): WebEntity {
        val language = Locale.getDefault().language
        // Unlike getUniversalLink, this never returns null. An empty availableWeb makes first()
        // throw NoSuchElementException.
        return availableWeb.firstOrNull { it.language == language } ?: availableWeb.first()
    }

    override fun toString(): String {
        return "KiabiEnvironmentEntity(countryCode=$countryCode, name=$name, availableWeb=$availableWeb, " +
                "apiUrl=$apiUrl, staticUrl=$staticUrl, features=$features, subDomain=$subDomain, " +
                "extraDomain=$extraDomain, cookies=$cookies, jaltaLiaConfig=$jaltaLiaConfig, " +
                "universalLinks=$universalLinks, staticPaths=$staticPaths, mkpStaticPaths=$mkpStaticPaths, " +
                "customization=$customization)"
    }
}
