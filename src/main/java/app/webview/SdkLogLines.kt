package app.webview

import logging.Logger2

/** An info line of the SDK logger under its short name. */
internal fun Logger2.i(message: String) = info(message)
