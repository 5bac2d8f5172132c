package app.tasks2

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

/** FirebaseMessaging's blocking token read: waits for the token task and answers its token. */
internal fun FirebaseMessaging.a(): String? = Tasks.await(token)
