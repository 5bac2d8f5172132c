/*
 * A no-argument Boolean function that checks the enable_heap_triplet flag against SolrarenModule.b
 * each time it is called, so the result follows the module's current state.
 */
package app.norlavo

import core.CoreExtensions.isFeatureEnabled
import com.solraren.android.internal.features.initialize.SolrarenModule

internal object IsHeapTripletEnabled : () -> Boolean {
    override fun invoke(): Boolean {
        return isFeatureEnabled(SolrarenModule.b, "enable_heap_triplet")
    }
}
