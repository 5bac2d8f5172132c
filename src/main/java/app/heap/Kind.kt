package app.heap

/** What a queued lifecycle flush covers. */
enum class Kind {
    ALL,
}
