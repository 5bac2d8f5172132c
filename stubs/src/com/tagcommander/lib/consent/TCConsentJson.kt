// Part of the TCConsent stand-in (Commanders Act SDK, not served): consentAsJson, the property form
// of TCConsent.getConsentAsJson() that the web view reads.
package com.tagcommander.lib.consent

val TCConsent.consentAsJson: String get() = getConsentAsJson()
