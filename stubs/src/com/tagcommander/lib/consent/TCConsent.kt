// Stand-in for com.tagcommander.lib.consent.TCConsent (Commanders Act consent SDK, not served): keeps the saved
// consent in memory (and in TCUser.consentCategories), tells registered callbacks of each save, never fails.
package com.tagcommander.lib.consent

import android.content.Context
import com.tagcommander.lib.core.TCUser
import org.json.JSONArray
import org.json.JSONObject

class TCConsent private constructor() {
    @JvmField var consentDuration: Float = 0f
    @JvmField var siteID: Int = 0
    @JvmField var privacyID: Int = 0
    private val callbacks = mutableListOf<TCPrivacyCallbacks>()

    /** Saved consent, category key ("PRIVACY_CAT_1") -> "1" accepted / "0" refused. */
    @JvmField val consent: MutableMap<String, String> = LinkedHashMap()

    fun setConsentDuration(months: Float) { consentDuration = months }

    fun setSiteIDPrivacyIDAppContext(siteID: Int, privacyID: Int, context: Context?) {
        this.siteID = siteID
        this.privacyID = privacyID
    }

    fun registerCallback(callback: TCPrivacyCallbacks) { callbacks += callback }

    /** The saved consent as the app decodes it (ConsentCommandersActModel): the accepted category numbers. */
    fun getConsentAsJson(): String = JSONObject()
        .put("vendors", JSONArray())
        .put("categories", JSONArray(consent.filterValues { it == "1" }.keys.map { it.removePrefix("PRIVACY_CAT_") }))
        .toString()

    fun saveConsentFromConsentSourceWithPrivacyAction(
        consent: Map<String, String>,
        source: ETCConsentSource,
        action: ETCConsentAction,
    ) {
        this.consent.putAll(consent)
        TCUser.getInstance().consentCategories.putAll(consent)
        callbacks.toList().forEach { it.consentUpdated(HashMap(this.consent)) }
    }

    companion object {
        private val instance = TCConsent()

        @JvmStatic fun getInstance(): TCConsent = instance
    }
}
