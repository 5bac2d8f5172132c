// Stands for an R8 outline of lowered Compose code: p = startReplaceGroup(key), stringResource(id),
// endReplaceGroup().
package Y7

import androidx.compose.runtime.Composer

object M0_2 {
    @JvmStatic
    fun p(composer: Composer, key: Int, id: Int, sameComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = W_2.e(id, sameComposer)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
