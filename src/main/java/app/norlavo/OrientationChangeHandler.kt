/*
 * Holds an event builder holder, an event sink and a named logger; it defines no behavior.
 */
package app.norlavo

import app.instrumentation.ComponentHolder
import logging.Logger

internal class OrientationChangeHandler(
  val eventsBuildersFactory: ComponentHolder,
  val analyticsPipeline: EventSink,
) {

  val logger = Logger("ScreenOrientationChangeHandler")
}
