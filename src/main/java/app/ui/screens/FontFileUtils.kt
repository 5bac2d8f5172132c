/*
 * Writes font data to temp files in the cache directory, maps content URIs into memory, and
 * separately parses a Gson object into a LongTask. createTempFontFile returns a fresh, empty file
 * that writeResourceToFile or copyToFile can then fill. mapUriToBuffer reads a URI directly, with
 * no temp file. Streams and descriptors are closed on every exit path, and a failed copy is
 * reported as a false result rather than an exception.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import com.datadog.android.rum.model.LongTaskEvent.LongTask
import com.datadog.android.rum.model.LongTaskEvent.EntryType
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * Utility methods for working with files.
 */
object FontFileUtils {
    private const val TAG = "TypefaceCompatUtil"
    private const val CACHE_FILE_PREFIX = ".font"

    /**
     * Closes the given closeable quietly, ignoring any IOException. Does nothing if it is null.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // ignore
            }
        }
    }

    /**
     * The raw resource stream is closed in finally even when copyToFile throws something other
     * than IOException. The result is whatever copyToFile returns.
     */
    fun writeResourceToFile(file: File, res: Resources, resId: Int): Boolean {
        var inputStream: InputStream? = null
        try {
            inputStream = res.openRawResource(resId)
            return copyToFile(file, inputStream)
        } finally {
            closeQuietly(inputStream)
        }
    }

    fun copyToFile(file: File, inputStream: InputStream): Boolean {
        // allowThreadDiskWrites returns the previous thread policy, and the finally block restores
        // it, so the relaxed policy covers only this copy.
        val strictMode = StrictMode.allowThreadDiskWrites()
        var outputStream: FileOutputStream? = null
        var success: Boolean
        try {
            // Opening with append set to false truncates any existing content. Data then moves in
            // 1024-byte chunks until read returns -1.
            outputStream = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            var readLen: Int
            while (inputStream.read(buffer).also { readLen = it } != -1) {
                outputStream.write(buffer, 0, readLen)
            }
            success = true
        } catch (e: IOException) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.message)
            success = false
        } finally {
            closeQuietly(outputStream)
            StrictMode.setThreadPolicy(strictMode)
        }
        return success
    }

    /**
     * Only duration is required: it is read without a null-safe call, so if it is absent a
     * NullPointerException is thrown, while every other key may be missing and then yields null.
     * An entry_type that matches no EntryType value throws NoSuchElementException. Every caught
     * failure becomes JsonParseException.
     */
    fun toLongTask(jsonObject: JsonObject): LongTask {
        return try {
            LongTask(
                id = jsonObject["id"]?.asString,
                startTime = jsonObject["start_time"]?.asNumber,
                entryType = jsonObject["entry_type"]?.asString?.let { stringValue ->
                    EntryType.values().first { it.value == stringValue }
                },
                duration = jsonObject["duration"].asLong,
                blockingDuration = jsonObject["blocking_duration"]?.asLong,
                renderStart = jsonObject["render_start"]?.asNumber,
                styleAndLayoutStart = jsonObject["style_and_layout_start"]?.asNumber,
                firstUiEventTimestamp = jsonObject["first_ui_event_timestamp"]?.asNumber,
                isFrozenFrame = jsonObject["is_frozen_frame"]?.asBoolean,
                scripts = jsonObject["scripts"]?.asJsonArray?.map { it.asJsonObject.toScriptDuration() }
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type LongTask", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type LongTask", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type LongTask", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type LongTask", e)
        }
    }

    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // Names combine the process id, the thread id and a counter, so pid 1234 and tid 1240 give
        // .font1234-1240-0 through .font1234-1240-99.
        val prefix = CACHE_FILE_PREFIX + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0..99) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile succeeds only if the name did not exist yet, so a taken name moves
                // on to the next counter. After 100 misses, or when there is no cache dir, null is
                // returned.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // Failed to create file, try next.
            }
        }
        return null
    }

    /**
     * Maps the given uri to a read only [MappedByteBuffer].
     *
     * @param uri The uri pointing to the data to be mapped.
     * @return A read only MappedByteBuffer with the content of the file, or null if the mapping
     *  couldn't be made.
     */
    fun mapUriToBuffer(
        context: Context,
        uri: Uri
    ): MappedByteBuffer? {
        val resolver = context.contentResolver
        // Open failures that are IOExceptions, such as FileNotFoundException, return null, and so
        // does a null descriptor.
        val fd = try {
            resolver.openFileDescriptor(uri, "r", null)
        } catch (e: IOException) {
            return null
        } ?: return null

        // The whole file is mapped from offset 0 to its size. The descriptor and the stream are
        // both closed on return, and the mapped buffer stays valid after its channel is closed.
        return try {
            fd.use {
                FileInputStream(fd.fileDescriptor).use { fis ->
                    val channel = fis.channel
                    channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                }
            }
        } catch (e: IOException) {
            null
        }
    }
}
