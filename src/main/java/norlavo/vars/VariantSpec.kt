/*
 * Configures a VariantBase from an integer variant. Variant 1 passes 255 as the first base
 * argument and every other variant passes 512. Each instance builds its own SwitchLambda and
 * SwitchTransformLambda, which are exposed as supplier and transform.
 */
package norlavo.vars

import app.callbacks.SwitchTransformLambda
import app.internal.SwitchLambda
import app.model.VariantBase
import kotlin.jvm.internal.Lambda

internal class VariantSpec(
    val variant: Int
) : VariantBase(if (variant == 1) 255 else 512, 1) {
    /**
     * Both branches cast the same field, so any variant gets supplierLambda.
     */
    override val supplier: Function0<*>
        get() = when (variant) {
            0 -> supplierLambda as SwitchLambda
            else -> supplierLambda as SwitchLambda
        }

    /**
     * As with supplier, every variant gets transformLambda.
     */
    override val transform: Function1<*, *>
        get() = when (variant) {
            0 -> transformLambda as SwitchTransformLambda
            else -> transformLambda as SwitchTransformLambda
        }

    // Variant 1 uses its own lambda indices; every other variant shares the default ones
    val supplierLambda: Lambda<*> = if (variant == 1) SwitchLambda(13, this) else SwitchLambda(12, this)
    val transformLambda: Lambda<*> = if (variant == 1) SwitchTransformLambda(16, this) else SwitchTransformLambda(15, this)
}
