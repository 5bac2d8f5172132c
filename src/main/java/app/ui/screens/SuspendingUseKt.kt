/*
 * Reads the source into a fresh ResultHolder and returns it, with use closing the source
 * afterwards.
 */
package app.ui.screens

import app.deeplink2.DeepLinkSource
import app.deeplink2.ResultHolder
import app.deeplink2.readTo
import app.deeplink2.reader

suspend fun useSuspending(source: DeepLinkSource): ResultHolder =
    source.use {
        val result = ResultHolder()
        it.reader.readTo(result)
        result
    }
