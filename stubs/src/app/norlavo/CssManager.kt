// Stand-in for the session-replay SDK's CSS manager (not in the tree): keeps its URL parser and dependency resolver.
package app.norlavo

import common.CssDependencyResolver

internal class CssManager(val cssUtil: CssUrlParser, val resolver: CssDependencyResolver)
