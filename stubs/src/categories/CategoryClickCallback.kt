// Stands for a merged event-consumer interface of library code (consume(record)).
package categories

import events.EventRecord

interface CategoryClickCallback {
    fun consume(record: EventRecord)
}
