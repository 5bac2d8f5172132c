package screens

import app.model2.EventListScrollEntity

/** The grid index that fired the scroll event before the last one (the entity's oldOffsetGridIdx). */
internal var EventListScrollEntity.previousTriggeredIndex: Int
    get() = oldOffsetGridIdx
    set(value) { oldOffsetGridIdx = value }

/** The grid index that fired the last scroll event (the entity's offsetGridIdx). */
internal var EventListScrollEntity.lastTriggeredIndex: Int
    get() = offsetGridIdx
    set(value) { offsetGridIdx = value }

/** Job.cancel under its short name a (a null cause cancels with the default exception). */
internal fun kotlinx.coroutines.Job.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)
