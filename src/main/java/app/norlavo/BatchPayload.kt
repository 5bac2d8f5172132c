package app.norlavo

/** One events batch ready to upload: the URL it goes to and its gzip-compressed payload. */
class BatchPayload(
    val url: String,
    val bytes: ByteArray,
)
