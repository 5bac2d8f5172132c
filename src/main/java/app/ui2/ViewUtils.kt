/*
 * Helpers for Material text-field end icons, for the app's Result type and for mapping integer
 * codes to ImageView scale types. The two tint functions read a ColorStateList against the
 * drawable states of both the TextInputLayout and its CheckableImageButton. They then tint the
 * button's drawable with the resulting single color. The Result helpers pattern-match on
 * SuccessResult, ErrorResult, DataEmpty and IdleState to extract or transform values without
 * throwing.
 */
package app.ui2

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult
import java.util.Arrays

/**
 * Matches the code that toScaleType maps to FIT_XY.
 */
const val SCALE_FIT_XY = 0

/**
 * Mutates the button's drawable before tinting, so the tint does not leak into other drawables
 * sharing the same constant state. A stateful list is reduced to one color for the current
 * combined state; otherwise the list, null included, is passed straight to setTintList.
 */
fun applyIconTint(layout: TextInputLayout, button : CheckableImageButton, customHintColorList: ColorStateList?, tintModeState: PorterDuff.Mode?) {
    var drawable: Drawable? = button.drawable
    if (drawable != null) {
        drawable = drawable!!.mutate()
        if (customHintColorList != null && customHintColorList.isStateful()) {
            val layoutDrawableState: IntArray = layout.getDrawableState()
            val buttonDrawableState: IntArray = button.getDrawableState()
            // Layout states come first and button states follow, so the list can match a state
            // from either view (for example focused from the layout plus checked from the button).
            val combinedState: IntArray = Arrays.copyOf(layoutDrawableState, layoutDrawableState.size + buttonDrawableState.size)
            System.arraycopy(buttonDrawableState, 0, combinedState, layoutDrawableState.size, buttonDrawableState.size)
            val color: Int = customHintColorList.getColorForState(combinedState, customHintColorList.getDefaultColor())
            drawable!!.setTintList(ColorStateList.valueOf(color))
        } else {
            drawable!!.setTintList(customHintColorList)
        }
        if (tintModeState != null) {
            drawable!!.setTintMode(tintModeState)
        }
    }
    // mutate() may return a new instance, so the button is only re-pointed when the identity
    // changed; a null drawable stays null on both sides and nothing is set.
    if (button.getDrawable() !== drawable) {
        button.setImageDrawable(drawable)
    }
}

fun Result<*>.asSuccess(): ErrorResult? = this as? ErrorResult

fun <T> Result<T>.getValueOrNull(): T? = (this as? SuccessResult<T>)?.value

/**
 * The block runs only for SuccessResult; every other case yields null, which a block returning
 * null cannot be told apart from.
 */
fun <T, R> Result<T>.mapValueOrNull(block: (T) -> R): R? =
    (this as? SuccessResult<T>)?.let { block(it.value as T) }

/**
 * Codes not listed, such as 4 or any negative value, fall to CENTER; for example 5 gives
 * CENTER_CROP.
 */
fun Int.toScaleType(): ImageView.ScaleType = when (this) {
    0 -> ImageView.ScaleType.FIT_XY
    1 -> ImageView.ScaleType.FIT_START
    2 -> ImageView.ScaleType.FIT_CENTER
    3 -> ImageView.ScaleType.FIT_END
    5 -> ImageView.ScaleType.CENTER_CROP
    6 -> ImageView.ScaleType.CENTER_INSIDE
    else -> ImageView.ScaleType.CENTER
}
/**
 * ErrorResult takes the cause first, so the arguments are swapped relative to this function's
 * order.
 */
fun failure(message: String, cause: Throwable): ErrorResult = ErrorResult(cause, message)

fun Result<*>.isFailure(): Boolean = this is ErrorResult
fun Result<*>.isSuccess(): Boolean = this is SuccessResult

/**
 * Only the success value is transformed; an error is rebuilt with the same cause and devMessage,
 * and the singleton states are returned as they are.
 */
fun <T, R> Result<T>.mapResult(block: (T) -> R): Result<R> {
    return when (this) {
        is SuccessResult -> SuccessResult(block(this.value as T))
        is DataEmpty -> DataEmpty
        is ErrorResult -> ErrorResult(this.cause, this.devMessage)
        is IdleState -> IdleState
    }
}

/**
 * Unlike applyIconTint, this acts only for a non-null stateful list and always sets the mutated
 * drawable back on the button; a null or non-stateful list leaves the drawable untouched.
 */
fun applyTintForState(layout: TextInputLayout, button : CheckableImageButton, customHintColorList: ColorStateList?) {
    val drawable = button.drawable
    if (button.getDrawable() == null) return

    if (customHintColorList != null) {
        if (customHintColorList.isStateful()) {
            val layoutDrawableState: IntArray = layout.getDrawableState()
            val buttonDrawableState: IntArray = button.getDrawableState()
            val combinedState: IntArray = Arrays.copyOf(layoutDrawableState, layoutDrawableState.size + buttonDrawableState.size)
            System.arraycopy(buttonDrawableState, 0, combinedState, layoutDrawableState.size, buttonDrawableState.size)
            val color: Int = customHintColorList.getColorForState(combinedState, customHintColorList.getDefaultColor())
            val mutableDrawable = drawable.mutate()
            mutableDrawable.setTintList(ColorStateList.valueOf(color))
            button.setImageDrawable(mutableDrawable)
        }
    }
}

    /**
     * Focus and accessibility follow either listener kind, while clickable and pressable follow
     * only real click listeners. A button with just a long-click listener is therefore focusable
     * and long-clickable but not clickable.
     */
    fun updateClickableState(button: CheckableImageButton, l: View.OnLongClickListener?) {
        val hasOnClickListeners = button.hasOnClickListeners()
        val longClickable: Boolean = l != null
        val isClickable: Boolean = hasOnClickListeners || longClickable
        button.setFocusable(isClickable)
        button.setClickable(hasOnClickListeners)
        button.setPressable(hasOnClickListeners)
        button.setLongClickable(longClickable)
        button.setImportantForAccessibility(
            if (isClickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
    }
