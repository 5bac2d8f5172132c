// Stand-in for the session-replay SDK's JavaScript bridge interface (session-replay core not served): the web
// bridge calls its public @JavascriptInterface methods by name; the stand-in has none, so calls do nothing.
package core

open class SessionSource
