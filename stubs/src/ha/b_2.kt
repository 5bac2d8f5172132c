// Stands for okio.ByteString.Companion: A(string) = encodeUtf8.
package ha

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object b_2 {
    @JvmStatic fun A(text: String): ByteString = text.encodeUtf8()
}
