/*
 * Keeps the given EventCollector and a logger tagged with this class's name.
 */
package app.norlavo

import logging.Logger2

internal class AppStateEventProvider(eventsProvidersManager: EventCollector) {

    val eventsProvidersManager: EventCollector
    val logger = Logger2("AppStateEventProvider")

    init {
        this.eventsProvidersManager = eventsProvidersManager
    }
}
