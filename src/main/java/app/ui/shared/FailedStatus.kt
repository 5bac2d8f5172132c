package app.ui.shared

import app.ui.screens.HashMixer

/** A status whose loading failed, with its message (renderBanner's detail line), if any. */
data class FailedStatus(val message: String?) : HashMixer()
