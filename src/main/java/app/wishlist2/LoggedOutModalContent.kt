/*
 * Packs two unrelated composable calls into one (Composer, Int) function. Each public constructor
 * sets a variant tag and maps its arguments onto shared generic fields, and invoke casts those
 * fields back according to the tag. Variant 0 renders the logged-out wishlist bottom modal on the
 * controller. Any other tag renders a labelled checkbox.
 */
package app.wishlist2

import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import activity.main.coroutines.MainScaffoldController
import app.ui2.BottomWishListLoggedOutModal
import app.ui2.LabeledCheckbox

class LoggedOutModalContent private constructor(
    private val variant: Int,
    private val receiver: Any,
    private val primaryFlag: Boolean,
    private val secondaryFlag: Boolean,
    private val callback: Function<*>,
    private val extra: Any,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Maps visible to primaryFlag, dismissible to secondaryFlag, onDismiss to callback and
     * onSuccess to extra.
     */
    constructor(
        controller: MainScaffoldController,
        visible: Boolean,
        dismissible: Boolean,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
        changed: Int
    ) : this(0, controller, visible, dismissible, onDismiss, onSuccess, changed)

    /**
     * Maps checked to primaryFlag, enabled to secondaryFlag, the change handler to callback and
     * modifier to extra. The argument order differs from this constructor's parameter order.
     */
    constructor(
        text: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        changed: Int
    ) : this(1, text, checked, enabled, onCheckedChange, modifier, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p2: Int) {
        when (variant) {
            0 -> {
                val controller = receiver as MainScaffoldController
                val onDismiss = callback as () -> Unit
                val onSuccess = extra as () -> Unit
                controller.BottomWishListLoggedOutModal(
                    primaryFlag,
                    secondaryFlag,
                    onDismiss,
                    onSuccess,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // The casts in this branch only succeed if the checkbox constructor built the
                // object.
                val text = receiver as String
                val onCheckedChange = callback as (Boolean) -> Unit
                LabeledCheckbox(
                    text,
                    primaryFlag,
                    onCheckedChange,
                    extra as Modifier,
                    secondaryFlag,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
