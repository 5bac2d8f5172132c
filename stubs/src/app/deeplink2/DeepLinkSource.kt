// Stand for okio.Source (DeepLinkSource) and okio.Buffer (ResultHolder) as app/ui/screens/SuspendingUseKt reads
// a source whole: reader = its buffered view, readTo(buffer) = readAll(buffer).
package app.deeplink2

import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.buffer

typealias DeepLinkSource = Source
typealias ResultHolder = Buffer

val Source.reader: BufferedSource get() = buffer()

fun BufferedSource.readTo(sink: Buffer): Long = readAll(sink)
