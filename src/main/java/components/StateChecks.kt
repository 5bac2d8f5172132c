package components

import status.ScreenStatus

object StateChecks {
    /** The retry button of a screen's top bar is shown only while the screen is in error. */
    @JvmStatic
    fun isShown(status: ScreenStatus): Boolean = status == ScreenStatus.ERROR
}
