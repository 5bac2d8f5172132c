package app.norlavo

import android.view.View
import kotlin.jvm.internal.Ref

internal class ViewJsonCallback(
    private val owner: ViewSelectorProvider,
    private val jsonRef: Ref.ObjectRef<Any?>
) :
    Function2<View, ViewJson, Unit> {
    // Keeps the json of the view only when it sits directly in the owner's root
    override fun invoke(view: View, json: ViewJson) {
        // A later match overwrites an earlier one, so the last direct child reported wins.
        if (view.parent == (owner.content as RootHolder).root) {
            jsonRef.element = json
        }
    }
}
