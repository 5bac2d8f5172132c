package app.webview2

/**
 * A web view asset recorded by session replay: its id and its content hash (SHA-256, see Sha256Provider), null
 * until the content has been hashed.
 */
class CategoryClickCallback(
    val id: String,
    val hash: String?,
)
