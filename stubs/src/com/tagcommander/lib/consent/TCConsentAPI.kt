// Stand-in for com.tagcommander.lib.consent.TCConsentAPI (Commanders Act consent SDK, not served): answers from
// the consent saved in the TCConsent stand-in; a category never saved counts as not accepted.
package com.tagcommander.lib.consent

import android.content.Context

object TCConsentAPI {
    @JvmStatic
    fun isCategoryAccepted(category: Int, context: Context?): Boolean =
        TCConsent.getInstance().consent["PRIVACY_CAT_$category"] == "1"
}
