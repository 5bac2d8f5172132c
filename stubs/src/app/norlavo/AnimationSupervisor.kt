// Stand-in for the session-replay SDK's animation/attachment watcher (not in the tree): isViewAttached = the
// view is attached to a window.
package app.norlavo

import android.view.View

open class AnimationSupervisor {
    open fun isViewAttached(view: View): Boolean = view.isAttachedToWindow
}
