// Stand-in for the session-replay SDK's render target (core absent): only held.
package rendering

open class RenderTarget
