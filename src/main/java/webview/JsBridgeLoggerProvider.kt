/*
 * Supplies a new Logger2 tagged "CsJavascriptBridgeInjector" on each call; JsBridgeInvoker wraps
 * the shared INSTANCE in LazyFactory.
 */
package webview

import kotlin.jvm.functions.Function0
import logging.Logger2

internal class JsBridgeLoggerProvider : Function0<Logger2> {
    companion object {
        @JvmField
        val INSTANCE = JsBridgeLoggerProvider()
    }

    override fun invoke(): Logger2 {
        return Logger2("CsJavascriptBridgeInjector")
    }
}
