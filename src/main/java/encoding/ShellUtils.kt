/*
 * Shell, stream and encoding helpers. runCommand runs a process and returns its standard output,
 * read line by line through readStream. encodeBase64 first passes bytes through xorEncrypt, which
 * mixes a fresh random 4-byte salt into xorKey and appends the salt to the output. It then
 * Base64-encodes the result on one line. hasLocationPermission reports whether this process holds
 * fine location access.
 */
package encoding

import android.content.Context
import android.system.ErrnoException
import android.util.Base64
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.security.SecureRandom

object ShellUtils {
    // 16-byte key placeholder, mixed with a random 4-byte salt per call
    val xorKey: ByteArray = ByteArray(16)

    fun readStream(stream: InputStream): String {
        val builder = StringBuilder()
        val reader = BufferedReader(InputStreamReader(stream))
        try {
            while (true) {
                // Every line, the last included, gets a trailing "\n", so non-empty output always
                // ends with a newline. If reading fails partway, the lines read so far are
                // returned.
                val line = reader.readLine() ?: break
                builder.append(line)
                builder.append("\n")
            }
        } catch (e: IOException) {
            Log.e("DetailUtil", "------ getStringFromInputStream " + e.message)
        } finally {
            try {
                reader.close()
            } catch (e: IOException) {
                Log.e("DetailUtil", "------ getStringFromInputStream " + e.message)
            }
        }
        return builder.toString()
    }

    @Throws(InterruptedException::class)
    fun runCommand(cmd: String): String? {
        try {
            // Runtime.exec(String) splits the command on whitespace and does not pass it through a
            // shell.
            val process = Runtime.getRuntime().exec(cmd)
            val inputStream = process.inputStream
            // Standard output is read to its end before waitFor. Standard error is not read.
            val output = readStream(inputStream)
            try {
                process.waitFor()
            } catch (e: ErrnoException) {
                try {
                    process.destroy()
                } catch (e1: ErrnoException) {
                }
            }
            return output
        } catch (e: IOException) {
            // Returns null only when the process cannot be started or its output cannot be
            // obtained.
            return null
        }
    }

    fun xorEncrypt(bb: ByteArray): ByteArray {
        val salt = ByteArray(4)
        SecureRandom().nextBytes(salt)
        // The output is four bytes longer than the input, so 3 bytes give 7. Empty input gives
        // just the salt.
        val output = ByteArray(bb.size + 4)
        val key = ByteArray(16)
        for (i in 0 until 16) {
            // Each key byte i combines salt[i % 4] with xorKey[i], so a new salt gives a new key
            // on every call.
            key[i] = (salt[i % 4].toInt() xor xorKey[i].toInt()).toByte()
        }
        val length = bb.size
        if (length > 0) {
            for (i2 in 0 until length) {
                output[i2] = (bb[i2].toInt() xor key[i2 % 16].toInt()).toByte()
            }
        }
        // The salt is appended after the encrypted bytes
        System.arraycopy(salt, 0, output, bb.size, 4)
        return output
    }

    fun encodeBase64(bb: ByteArray): String {
        try {
            // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
            val encode = Base64.encode(xorEncrypt(bb), 2)
            return String(encode, StandardCharsets.UTF_8)
        } catch (e: Throwable) {
            // Any failure gives an empty string, not an exception.
            return ""
        }
    }

    fun hasLocationPermission(context: Context): Boolean {
        // A result of 0 equals PackageManager.PERMISSION_GRANTED for this process's pid and uid.
        return context.checkPermission(
            "android.permission.ACCESS_FINE_LOCATION",
            android.os.Process.myPid(),
            android.os.Process.myUid(),
        ) == 0
    }
}
