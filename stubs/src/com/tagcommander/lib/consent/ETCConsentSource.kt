// Stand-in for com.tagcommander.lib.consent.ETCConsentSource (Commanders Act consent SDK, not served).
package com.tagcommander.lib.consent

enum class ETCConsentSource { PopUp, PrivacyCenter }
