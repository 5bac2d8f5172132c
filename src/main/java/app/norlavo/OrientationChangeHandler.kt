package app.norlavo

import app.instrumentation.ComponentHolder
import logging.Logger

internal class OrientationChangeHandler(
  private val eventsBuildersFactory: ComponentHolder,
  private val analyticsPipeline: EventSink,
) {

  /**
   * Logs under the ScreenOrientationChangeHandler name, not this class's name.
   */
  private val logger = Logger("ScreenOrientationChangeHandler")
}
