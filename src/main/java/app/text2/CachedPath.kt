package app.text2

/**
 * Result of parsing a Json Path: whether it is valid and,
 * if so, its path tokens.
 */
data class CachedPath(
  val tokens: List<String>,
  val isPathValid: Boolean,
) {
  /**
   * Hashes the same two fields that equals compares, so equal paths hash alike.
   */
  override fun hashCode(): Int = (if (isPathValid) 1 else 0) * 31 + tokens.hashCode()

  override fun toString(): String = "CachedPath(isPathValid=$isPathValid, tokens=$tokens)"
}
