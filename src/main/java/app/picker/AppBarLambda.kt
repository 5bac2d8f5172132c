package app.picker

import androidx.compose.runtime.Composer

/**
 * The app bar's box content (kind 1, from activity.main.coroutines.ThemedContentLambda): runs the screen's bar
 * content inside the coloured container, skipping when nothing changed.
 */
class AppBarLambda(
    @JvmField val content: Function2<Composer, Int, Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
