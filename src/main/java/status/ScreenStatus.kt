package status

/** Where a screen's content stands. */
enum class ScreenStatus { LOADING, CONTENT, ERROR }
