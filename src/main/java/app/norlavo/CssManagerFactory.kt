/*
 * Builds a new CssManager from a fresh CssUrlParser and CssDependencyResolver each time it is
 * invoked.
 */
package app.norlavo

import common.CssDependencyResolver

internal object CssManagerFactory : () -> CssManager {
  override fun invoke(): CssManager {
    val cssUtil = CssUrlParser()
    val cssDependencyResolver = CssDependencyResolver(18)
    return CssManager(
        cssUtil,
        cssDependencyResolver
    )
  }
}
