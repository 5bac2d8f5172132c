// Stand-in for com.tagcommander.lib.consent.ETCConsentAction (Commanders Act consent SDK, not served).
package com.tagcommander.lib.consent

enum class ETCConsentAction { AcceptAll, RefuseAll, Save }
