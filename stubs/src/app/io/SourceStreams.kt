// Stands for okio's PeekSource (internal: BufferedSource.peek()) and RealBufferedSource's inputStream()
// (the Int is the merged-class selector).
package app.io

import okio.BufferedSource
import okio.Source
import java.io.InputStream

fun PeekingSource(source: BufferedSource): Source = source.peek()

fun SourceInputStream(source: BufferedSource, @Suppress("UNUSED_PARAMETER") selector: Int): InputStream = source.inputStream()
