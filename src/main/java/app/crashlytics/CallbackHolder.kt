package app.crashlytics

import app.tasks.Callback

/** Holds the callback of a pending task, which a failed lookup rejects. */
class CallbackHolder(@JvmField val callback: Callback)
