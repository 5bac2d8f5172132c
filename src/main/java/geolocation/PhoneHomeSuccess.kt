/*
 * A successful phone-home outcome that bundles the response JSON, the server time, the execution
 * time and the response code. All four fields take part in equality and hashing.
 */
package geolocation

import org.json.JSONObject

class PhoneHomeSuccess (val phoneHomeData: JSONObject, val serverTime: String, val executionTime: Long, val responseCode: Int): PhoneHomeResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneHomeSuccess)return false

        if (phoneHomeData != other.phoneHomeData) return false
        if (serverTime != other.serverTime) return false
        if (executionTime != other.executionTime) return false
        if (responseCode != other.responseCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is combined with multiplier 31: each step multiplies the running value by 31
        // and adds the next field's hash, in the same field order that equals checks.
        var result = phoneHomeData.hashCode()
        result = 31 * result + serverTime.hashCode()
        result = 31 * result + executionTime.hashCode()
        result = 31 * result + responseCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(phoneHomeData=$phoneHomeData, serverTime=$serverTime, executionTime=$executionTime, responseCode=$responseCode)"
    }

}
