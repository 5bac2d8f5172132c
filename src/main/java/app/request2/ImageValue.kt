/*
 * Wraps a coil3 Image with extras passed through MapUtils.toImmutableMap, and bases equals and
 * hashCode on both, so instances with equal image and equal extras compare equal.
 */
package app.request2

import app.ui2.MapUtils
import coil3.Image

class ImageValue(
  val image: Image,
  extras: Map<String, Any?>?,
) {
  val extras = MapUtils.toImmutableMap(extras)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageValue) return false

    return image == other.image && extras == other.extras
  }

  override fun hashCode(): Int {
    var result = image.hashCode()
    result = 31 * result + extras.hashCode()
    return result
  }

  override fun toString(): String {
    return "Value(image=$image, extras=$extras)"
  }
}
