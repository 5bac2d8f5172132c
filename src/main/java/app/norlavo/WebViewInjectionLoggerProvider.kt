/*
 * Creates a new Logger named for the web view injection manager each time it is invoked.
 */
package app.norlavo

import logging.Logger

internal object WebViewInjectionLoggerProvider : () -> Logger {
  override fun invoke(): Logger {
    return Logger("WebViewInjectionManager")
  }
}
