// Members of okio's types under the short names the tree's OkHttp copies call (app/ui2/HttpCacheUtils): on Buffer
// (i_2) b = size, j0 = writeInt, f0 = writeAll; on ByteString d() = size, i(index) = getByte, c(algorithm) = its
// digest (okio's internal digest), e() = hex(); on BufferedSource d() = readDecimalLong, m(limit) =
// readUtf8LineStrict.
package Tf

import java.security.MessageDigest
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.toByteString

typealias i_2 = okio.Buffer

val okio.Buffer.b: Long get() = size

fun okio.Buffer.j0(value: Int): okio.Buffer = writeInt(value)

fun okio.Buffer.f0(source: okio.Buffer): Long = writeAll(source)

fun ByteString.d(): Int = size

fun ByteString.i(index: Int): Byte = get(index)

fun ByteString.c(algorithm: String): ByteString = MessageDigest.getInstance(algorithm).digest(toByteArray()).toByteString()

fun ByteString.e(): String = hex()

fun BufferedSource.d(): Long = readDecimalLong()

fun BufferedSource.m(limit: Long): String = readUtf8LineStrict(limit)

/** BufferedSink (E) under the names Coil's cache copy (app/ui/screens/ResponseCodec) writes with: c0 = writeDecimalLong, T = writeByte, b0 = writeUtf8. */
fun okio.BufferedSink.c0(value: Long): okio.BufferedSink = writeDecimalLong(value)

fun okio.BufferedSink.T(value: Int): okio.BufferedSink = writeByte(value)

fun okio.BufferedSink.b0(value: String): okio.BufferedSink = writeUtf8(value)
