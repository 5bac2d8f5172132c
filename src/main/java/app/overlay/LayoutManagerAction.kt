package app.overlay

import android.view.View

/** Kind 2: the snackbar's action shows the overlay's button again. */
class LayoutManagerAction(private val manager: OverlayLayoutManager, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        manager.fabLayout.visibility = View.VISIBLE
    }
}
