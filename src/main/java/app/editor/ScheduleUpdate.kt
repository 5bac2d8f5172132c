package app.editor

class ScheduleUpdate(val parent: InteractionState) : suspend (ef.x_2) -> Unit {

    // Collects the interaction flow; this call does not return normally
    override suspend fun invoke(scope: ef.x_2) {
        // A fresh a0.M_2 is made on each invocation and shared only with this collector.
        val m = a0.M_2()
        val p = parent.interactionSource.a
        val collector = ObjectCollector(m, parent)
        p.collect(collector)
    }
}
