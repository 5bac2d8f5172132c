package app.runnables

import android.view.View
import app.norlavo.OverlayViewHolder

/** Kind 25: hides the overlay view of the holder (posted after the success dialog). */
class OverlayRunnable(@Suppress("unused") private val kind: Int, private val holder: OverlayViewHolder) : Runnable {
    override fun run() {
        holder.view?.visibility = View.GONE
    }
}
