// Stand-in for Firebase Sessions' com.google.firebase.sessions.ProcessDetails (Firebase is not served): one
// running process of the app.
package com.google.firebase.sessions

data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean,
)
