/*
 * CountryFilter outcome holding the selected environment, emitted when one is set.
 */
package app.webview

import app.model2.KiabiEnvironmentEntity

data class Done(val result: KiabiEnvironmentEntity) : CountryFilter()
