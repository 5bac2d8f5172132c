// Stands for an R8-merged holder of outlined compiler code (not one library class): m(key, composer, false) is
// the lowered `when` with no matching branch inside a composable: startReplaceGroup(key); endReplaceGroup();
// then the NoWhenBranchMatchedException that the caller throws; g(type) = the JSON value of Datadog's
// ActionEvent.EffectiveType (private in the SDK, toJson() writes it).
package Ba

import androidx.compose.runtime.Composer
import com.datadog.android.rum.model.ActionEvent

object i_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(key: Int, composer: Composer, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun g(type: ActionEvent.EffectiveType): String = type.toJson().asString
}
