// Stands for an R8 outline of androidx.compose.runtime.Composer calls: nextRememberedValue(key, composer, false)
// = endReplaceGroup() (the group open before it), startReplaceGroup(key), then rememberedValue().
package groups

import androidx.compose.runtime.Composer

object Groups {
    @JvmStatic fun nextRememberedValue(key: Int, composer: Composer, unused: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
