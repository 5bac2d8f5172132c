// Stands for foundation's lazy-layout static holder under a short name: collectRange is its internal
// LazyLayoutScrollScope.animateScrollToItem(index, scrollOffset, itemsToTeleport, density), called by its JVM name.
package flow

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ReadOnlySharedFlow {
    private val method = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt").getMethod(
        "animateScrollToItem", LazyLayoutScrollScope::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Density::class.java, Continuation::class.java,
    )

    suspend fun collectRange(scope: LazyLayoutScrollScope, index: Int, offset: Int, teleport: Int, density: Density) {
        suspendCoroutineUninterceptedOrReturn<Unit> { method.invoke(null, scope, index, offset, teleport, density, it) }
    }
}
