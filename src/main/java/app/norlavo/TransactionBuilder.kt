package app.norlavo

import org.json.JSONObject

/** The builder of a TransactionEvent: the transaction's JSON (vl value, cu currency, id). */
internal class TransactionBuilder(type: Int) : EventBuilder(type) {
    var payload: JSONObject = JSONObject()

    override fun createAction(): SessionEvent = TransactionEvent(this)
}
