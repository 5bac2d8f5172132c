/*
 * Tests whether a point lies in a rectangle, and copies or fully reads streams through an 8 KB
 * buffer without closing them.
 */
package app.ui2

import androidx.compose.ui.geometry.Rect
import c1.a
import c1.b
import c1.c
import c1.d
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

fun isPointInRect(rect: Rect, x: Float, y: Float): Boolean {
    // All comparisons are inclusive, so a point on an edge counts as inside.
    return x >= rect.a && x <= rect.c && y >= rect.b && y <= rect.d
}

fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
    val buffer = ByteArray(8192)
    var bytesRead = inputStream.read(buffer)
    // read returns -1 at end of stream, and zero-byte reads keep the loop going.
    while (bytesRead >= 0) {
        outputStream.write(buffer, 0, bytesRead)
        bytesRead = inputStream.read(buffer)
    }
}

fun readStreamBytes(inputStream: InputStream): ByteArray {
    // available() is only an estimate, so the initial capacity is at least 8192.
    val output = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
    copyStream(inputStream, output)
    return output.toByteArray()
}
