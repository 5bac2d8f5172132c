package app.editor

class ScheduleUpdate(val parent: InteractionState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // Collects the interaction flow; this call does not return normally
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A fresh a0.M_2 is made on each invocation and shared only with this collector.
        val m = a0.M_2()
        val p = parent.interactionSource.a
        val collector = ObjectCollector(m, parent)
        p.collect(collector)
    }
}
