/*
 * Gathers small standalone helpers: reflective ViewModel creation, in-place edits of an OpenGL
 * texture matrix, and price formatting.
 */
package app.ui2

import android.opengl.Matrix
import androidx.lifecycle.ViewModel
import app.model2.PriceEntity
import format.money.CurrencyFormatter
import java.lang.reflect.Constructor

object ViewModelAndMatrixUtils {

    /**
     * Three reflection failures are wrapped in RuntimeException; an exception thrown by the
     * constructor, or a class that is not a ViewModel, propagates unwrapped.
     */
    fun createViewModel(modelClass: Class<*>): ViewModel {
        try {
            val constructor: Constructor<*> =
                modelClass.getDeclaredConstructor()
            return constructor.newInstance() as ViewModel
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

    }

    /**
     * Rotates in place about the texture center by angle degrees; 90 sends (1, 0.5) to (0.5, 1).
     */
    fun rotateTexture(matrix: FloatArray, angle: Float) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
        Matrix.rotateM(matrix, 0, angle, 0f, 0f, 1f)
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
    }

    /**
     * Mirrors y about 0.5, so y becomes 1 - y: 0.2 maps to 0.8.
     */
    fun flipVertical(matrix: FloatArray) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1f)
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
    }

    /**
     * Formats the discount price unless it equals the price or is null, in which case the price is
     * used.
     */
    fun formatDuration(e: PriceEntity): String {
        val price = e.discountPrice
            .let { if (it == e.price) null else it }
            ?: e.price
        return CurrencyFormatter
            .formatCurrency(
                price,
                e.currency
            )
    }

}
