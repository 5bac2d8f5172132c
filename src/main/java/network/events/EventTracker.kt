package network.events

import app.logging.Logger

/**
 * Tracks the app's network events for the error-analysis library; [errorAnalysisLibrary] is the
 * library's event logger, which NetworkEventRejectionHandler warns when the event queue is full.
 */
class EventTracker(val errorAnalysisLibrary: Logger)
