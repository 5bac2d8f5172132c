/*
 * Wraps any item with a random UUID string fixed at construction.
 */
package lazyrow

import java.util.UUID

class KeyedItem(
    val content: Any?,
) {
    val uuid: String = UUID.randomUUID().toString()
}
