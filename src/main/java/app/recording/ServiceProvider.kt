package app.recording

/** Hands out one of the recorder's services; the recorder asks only when it first needs it. */
fun interface ServiceProvider {
    fun get(): Any?
}
