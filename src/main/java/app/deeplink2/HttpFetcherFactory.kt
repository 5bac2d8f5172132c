/*
 * Supplies network image fetchers for http and https addresses. Every fetcher shares the factory's
 * lazily created network client and cache strategy, plus one connectivity checker. That checker is
 * built on the first request from that request's context and kept for all later ones. Other
 * schemes get null so that other factories can handle them.
 */
package app.deeplink2

import android.content.Context
import coil3.ImageLoader
import coil3.Uri
import coil3.fetch.Fetcher
import coil3.network.CacheStrategy
import coil3.network.ConnectivityChecker
import coil3.network.NetworkClient
import coil3.network.NetworkFetcher
import coil3.request.Options
import o4.b_2
import app.norlavo.M1_2

class HttpFetcherFactory(callFactory: () -> NetworkClient) : Fetcher.Factory<Uri> {
  /**
   * Created on first use and then shared by every fetcher this factory makes.
   */
  private val callFactoryLazy: Lazy<NetworkClient>
  private val bufferLazy: Lazy<CacheStrategy>
  /**
   * Field a holds the checker factory and field b the checker; b holding b_2.a means the checker
   * is not yet created.
   */
  private val connectivityCheckerFactoryLazy: M1_2

  init {
    val bufferLazy = { CacheStrategy.DEFAULT }
    val connectivityCheckerFactoryLazy = ConnectivityCheckerFactory
    this.callFactoryLazy = lazy(callFactory)
    this.bufferLazy = lazy(bufferLazy)
    // Holds the factory until the checker is first created with a request context
    this.connectivityCheckerFactoryLazy = M1_2().apply {
      a = connectivityCheckerFactoryLazy
      b = b_2.a
    }
  }

  override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
    return if (data.scheme == "http" || data.scheme == "https") {
      val url = data.toString()
      // The disk cache is looked up only when a fetcher asks for it.
      val diskCacheLazy = lazy { imageLoader.diskCache }
      // Double-checked creation of the connectivity checker, done only once
      val checkerLazy = this.connectivityCheckerFactoryLazy
      var connectivityChecker = checkerLazy.b
      // The unlocked identity check skips the lock once the checker exists. Repeating the check
      // under the lock keeps two requests from both creating it.
      if (connectivityChecker === b_2.a) {
        synchronized(checkerLazy) {
          connectivityChecker = checkerLazy.b
          if (connectivityChecker === b_2.a) {
            @Suppress("UNCHECKED_CAST")
            val initializer = checkerLazy.a as ((Context) -> Any?)?
            connectivityChecker = initializer!!(options.context)
            checkerLazy.b = connectivityChecker
            // Clearing the factory drops its reference; it is never called again because b no
            // longer holds the marker.
            checkerLazy.a = null
          }
        }
      }
      NetworkFetcher(
          url,
          options,
          this.callFactoryLazy,
          diskCacheLazy,
          this.bufferLazy,
          connectivityChecker as ConnectivityChecker)
    } else {
      null
    }
  }
}
