/*
 * Adapts a one-argument callback to an untyped (Any?) -> Any? function, with kind choosing how the
 * argument is cast or reshaped before the callback gets it. Most kinds cast and forward the value
 * unchanged. A value of the wrong type throws ClassCastException, and so does a null argument,
 * since every cast targets a non-null type.
 */
package app.compose.screen

import app.auth.BlockResult
import app.model2.CityAutocompleteEntity
import app.model2.ColorVariant
import app.model2.KiabiEnvironmentEntity
import app.model2.ProductLight
import app.model2.SizeVariant
import app.model2.StoreEntity
import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview

class CallbackWrapper(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : (Any?) -> Any? {
    /**
     * Only kind 4 returns the callback's own result; every other branch discards it and returns
     * Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val wv = p1 as KiabiWebview
            callback(wv)
            Unit
        }

        1 -> {
            val env = p1 as KiabiEnvironmentEntity
            callback(env)
            Unit
        }

        2 -> {
            val env = p1 as KiabiEnvironmentEntity
            callback(env)
            Unit
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val r = p1 as ClosedFloatingPointRange<Float>
            // toInt truncates toward zero, so 2.7..9.9 becomes 2.0..9.0 and -1.5 becomes -1.0.
            val min = r.start.toFloat().toInt().toFloat()
            val max = r.endInclusive.toFloat().toInt().toFloat()
            callback(min..max)
            Unit
        }

        4 -> {
            val product = p1 as ProductLight
            // The callback must return a Boolean here, or the cast throws.
            callback(product) as Boolean
        }

        5 -> {
            val entity = p1 as CityAutocompleteEntity
            callback(entity)
            Unit
        }

        6 -> {
            val result = p1 as BlockResult
            // Kinds 6 and 7 wrap the argument as a kotlin.Result success or failure before passing
            // it on.
            callback(Result.success(result))
            Unit
        }

        7 -> {
            val error = p1 as Throwable
            callback(Result.failure<Any?>(error))
            Unit
        }

        8 -> {
            val current = p1 as Int
            // For an input of 3 this gives (3 + 1) * 5 + 75 = 95.
            val next = (current + 1) * 5 + 75
            callback(next)
            Unit
        }

        9 -> {
            val current = p1 as Int
            val next = current + 1
            callback(next)
            Unit
        }

        10 -> {
            val s = p1 as String
            callback(s)
            Unit
        }

        11 -> {
            val color = p1 as ColorVariant
            callback(color)
            Unit
        }

        12 -> {
            val product = p1 as ProductLight
            // Passes only the product's id, as kind 16 does.
            callback(product.id)
            Unit
        }

        13 -> {
            val sv = p1 as SizeVariant
            callback(sv)
            Unit
        }

        14 -> {
            val s = p1 as String
            callback(s)
            Unit
        }

        15 -> {
            val s = p1 as String
            callback(s)
            Unit
        }

        16 -> {
            val product = p1 as ProductLight
            callback(product.id)
            Unit
        }

        17 -> {
            val store = p1 as StoreEntity
            callback(store)
            Unit
        }

        18 -> {
            val s = p1 as StoreEntity
            callback(s)
            Unit
        }

        19 -> {
            val full = p1 as String
            // Kinds 19, 20 and the else branch keep at most 25, 50 and 1500 characters; a
            // 30-character string here yields its first 25, and a shorter one passes whole.
            callback(full.substring(0, minOf(full.length, 25)))
            Unit
        }

        20 -> {
            val full = p1 as String
            callback(full.substring(0, minOf(full.length, 50)))
            Unit
        }

        else -> {
            // Any kind not matched above, including negative ones, lands here.
            val full = p1 as String
            callback(full.substring(0, minOf(full.length, 1500)))
            Unit
        }
    }
}
