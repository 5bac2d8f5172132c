package app.overlay

import service.OverlayServiceHolder

/**
 * A button of the paused-snapshot dialog: kind 0 resumes the paused capture, kind 1 cancels it, on the
 * bound overlay service. The action runs through [OverlayServiceHolder.pausedAction], which the overlay
 * sets when it binds the service.
 */
class SnapshotControllerCallback(private val holder: OverlayServiceHolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.pausedAction?.invoke(kind)
    }
}
