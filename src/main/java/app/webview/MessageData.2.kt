/*
 * Holds one serializable message whose fields are all nullable, so any field may be missing.
 */
package app.webview

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that leaves out any field and keeps
 * it null.
 */
@Serializable
data class MessageData(
    val rockId: String? = null,
    val customPartner: Array<String>? = null,
    val action: WebActionType? = null,
    val customerNumber: String? = null,
    val productUidPk: String? = null,
    val codeRef: String? = null,
    val sessionGuid: String? = null,
    val nbArticles: Int? = null,
    val url: String? = null,
    val askNew: Boolean? = null,
    val redirectUrl: String? = null,
    val status: String? = null,
    val amount: Double? = null
)
