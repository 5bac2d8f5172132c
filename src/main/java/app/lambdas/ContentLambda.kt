package app.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Only enabled is forwarded; the received changed bits are used solely for the skip test below.
 */
class ContentLambda(
    val enabled: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            D0.g3_2.a.b(enabled, null, null, composer, 3072)
        }
    }
}
