// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config is not
// served). The "server" values are the app's own defaults (setDefaultsAsync with an XML resource in
// the Firebase defaults format), so a fetch always succeeds with them. A run can change what the
// server hands out with the system property firebase.remoteconfig.replace: pairs "from|to",
// separated by ";", applied as plain text replacements to every value (e.g. to point the
// environments' API address at a local server).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context?) {
    private val defaults = LinkedHashMap<String, String>()
    private val active = LinkedHashMap<String, String>()

    /** Keys read, in order, for checks in tests. */
    val calls: MutableList<String> = mutableListOf()

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        calls.add("setDefaultsAsync")
        val ctx = context ?: return Tasks.forResult(null)
        val parser = ctx.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) defaults[key] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        values.forEach { (k, v) -> defaults[k] = v.toString() }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> {
        calls.add("fetch")
        return Tasks.forResult(null)
    }

    fun activate(): Task<Boolean> {
        calls.add("activate")
        val changed = active != defaults
        active.clear()
        active.putAll(defaults)
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    fun getString(key: String): String {
        calls.add(key)
        return served(active[key] ?: defaults[key] ?: "")
    }

    /** The keys with a default or an activated value that start with prefix (all keys for ""). */
    fun getKeysByPrefix(prefix: String): Set<String> = (defaults.keys + active.keys).filterTo(LinkedHashSet()) { it.startsWith(prefix) }

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = getString(key).trim().equals("true", ignoreCase = true)

    /** A value as the service would hand it out: with the replacements of the setting applied. */
    private fun served(value: String): String {
        val pairs = (System.getProperty("firebase.remoteconfig.replace") ?: "")
            .split(";").mapNotNull { p -> p.split("|", limit = 2).takeIf { it.size == 2 && it[0].isNotEmpty() } }
        return pairs.fold(value) { acc, p -> acc.replace(p[0], p[1]) }
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val context = applicationContext()
            // A new application (a new test) gets a new instance.
            return instance?.takeIf { it.context === context } ?: FirebaseRemoteConfig(context).also { instance = it }
        }

        /** The default FirebaseApp's context, or else the running application's. */
        private fun applicationContext(): Context? =
            runCatching { com.google.firebase.FirebaseApp.getInstance().applicationContext }.getOrNull()
                ?: runCatching {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
                }.getOrNull()
    }
}
