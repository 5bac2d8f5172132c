// Stands for okio.Okio (buffer(source)).
package app.util

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffering {
    @JvmStatic fun buffer(source: Source): BufferedSource = source.buffer()
}
