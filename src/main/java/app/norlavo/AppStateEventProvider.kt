package app.norlavo

import logging.Logger2

/**
 * Holds the EventCollector passed in rather than creating its own.
 */
internal class AppStateEventProvider(eventsProvidersManager: EventCollector) {

    private val eventsProvidersManager: EventCollector
    private val logger = Logger2("AppStateEventProvider")

    init {
        this.eventsProvidersManager = eventsProvidersManager
    }
}
