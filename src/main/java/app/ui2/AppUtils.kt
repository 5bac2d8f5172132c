/*
 * Stateless helpers: listing the running processes that share the app's uid, hashing strings with
 * SHA-256, checking and resolving URLs, stripping accents, and three extensions on w_2 that pass
 * f0_2.ZERO to k, s and j.
 */
package app.ui2

import Q9.s_2
import android.app.ActivityManager
import android.content.Context
import android.util.Patterns
import qf.f0_2
import qf.j
import qf.k
import qf.s
import qf.w_2
import java.net.URL
import java.security.MessageDigest
import java.text.Normalizer
import kotlin.text.Charsets

object AppUtils {


    fun getRunningProcessesForUid(context: Context): ArrayList<s_2> {
        val appUid = context.applicationInfo.uid
        val appPkgName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // If the activity service is unavailable or reports nothing, the result is an empty list.
        val processes = am?.runningAppProcesses ?: emptyList()
        val list = ArrayList(processes.filterNotNull().filter { it.uid == appUid })
        // The last flag is true only for the process whose name equals
        // applicationInfo.processName.
        return ArrayList(list.map { s_2(it.processName, it.pid, it.importance, it.processName == appPkgName) })
    }

    /**
     * Each digest byte becomes two lowercase hex digits, so the result is always 64 characters.
     */
    fun String.sha256Hex(): String =
        MessageDigest.getInstance("SHA-256")
            .digest(this.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    fun w_2.writeZero() {
        k(f0_2.ZERO)
    }

    fun w_2.writeZeroAlt() {
        s(f0_2.ZERO)
    }

    fun w_2.writeZeroEnum() {
        j(f0_2.ZERO)
    }

    fun String.isHttpUrl(): Boolean =
        (startsWith("http://") || startsWith("https://")) && Patterns.WEB_URL.matcher(this).matches()

    /**
     * A null or empty relative gives the base reparsed; a malformed base throws
     * MalformedURLException.
     */
    fun String.resolveUrl(relative: String?): String =
        if (relative.isNullOrEmpty()) URL(this).toString() else URL(URL(this), relative).toString()

    /**
     * The web shop URL of a page: [path] joined to [webBaseUrl] with one slash, a full http(s) [path]
     * as it is, and the base itself for no path.
     */
    fun buildWebUrl(webBaseUrl: String, path: String?): String = when {
        path.isNullOrEmpty() -> webBaseUrl
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> webBaseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }

    fun String.stripAccents() =
        Normalizer.normalize(this, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}
