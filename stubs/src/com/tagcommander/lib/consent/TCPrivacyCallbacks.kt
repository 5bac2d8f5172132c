// Stand-in for com.tagcommander.lib.consent.TCPrivacyCallbacks (Commanders Act consent SDK, not served).
package com.tagcommander.lib.consent

interface TCPrivacyCallbacks {
    fun consentUpdated(map: Map<String, String>?)
    fun consentOutdated()
    fun consentCategoryChanged()
    fun significantChangesInPrivacy()
}
