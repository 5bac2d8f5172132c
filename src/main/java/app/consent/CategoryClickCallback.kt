package app.consent

import logging.Logger2

/**
 * The stand-in for the session-replay SDK's consent logger holder (missing from the decompiled tree): logger = the logger
 * of opt-in / opt-out.
 */
object CategoryClickCallback {
    @JvmField
    val logger = Logger2("OptOutManager")
}
