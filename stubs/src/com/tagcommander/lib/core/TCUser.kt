// Stand-in for com.tagcommander.lib.core.TCUser (Commanders Act SDK, not served): the shared user holder with
// its consent categories and additional properties, kept in memory.
package com.tagcommander.lib.core

class TCUser private constructor() {
    /** Consent per category key ("PRIVACY_CAT_2" -> "1"/"0"); empty until consent is saved. */
    @JvmField var consentCategories: MutableMap<String, String> = LinkedHashMap()

    @JvmField var email_sha256: String? = null

    /** The visitor's anonymous id (CAID), none until the SDK assigns one. */
    @JvmField var anonymous_id: String? = null

    @JvmField val additionalProperties: MutableMap<String, Any?> = LinkedHashMap()

    fun addAdditionalProperty(key: String, value: Any?) {
        additionalProperties[key] = value
    }

    companion object {
        private val instance = TCUser()

        @JvmStatic fun getInstance(): TCUser = instance
    }
}
