// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase is not served): it
// keeps the breadcrumb lines it is given, in memory, and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val lines = mutableListOf<String>()

    /** The breadcrumbs logged so far, oldest first. */
    val loggedMessages: List<String> get() = synchronized(lines) { lines.toList() }

    fun log(message: String) {
        synchronized(lines) { lines.add(message) }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
