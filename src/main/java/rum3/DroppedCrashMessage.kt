package rum3

/** Logged when the error mapper drops a crash: crashes are always sent, so the original is kept. */
internal object DroppedCrashMessage : () -> String {
    override fun invoke(): String =
        "RumEventMapper: the mapped error event was null for a crash. Dropping crash events is not supported, the original event will be sent instead."
}
