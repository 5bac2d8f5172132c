/*
 * Identifies a request by a string key plus extras passed through MapUtils.toImmutableMap; equals
 * and hashCode use both, so keys differing only in extras stay distinct.
 */
package app.request2

import app.ui2.MapUtils

class RequestKey(
  val key: String,
  extras: Map<String, Any>?,
) {
  val extras = MapUtils.toImmutableMap(extras)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestKey) return false

    return key == other.key && extras == other.extras
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + extras.hashCode()
    return result
  }

  override fun toString(): String {
    return "Key(key=$key, extras=$extras)"
  }
}
