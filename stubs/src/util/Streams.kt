// Stands for okhttp3.internal's Source.discard(timeout, unit) with OkHttp's discard timeout of 100 (the unit given):
// reads the rest of a source, answering whether it got to the end in time.
package util

import okhttp3.internal.discard
import okio.Source

object Streams {
    @JvmStatic
    fun discard(source: Source, unit: java.util.concurrent.TimeUnit): Boolean = source.discard(100, unit)
}
