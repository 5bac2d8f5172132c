// Stands for androidx.webkit.internal.JavaScriptReplyProxyImpl's peer factory (the Callable handed to
// getOrCreatePeer): builds the reply proxy for the boundary object.
package A3

import androidx.webkit.internal.JavaScriptReplyProxyImpl
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class f_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val proxy: Any) : Callable<Any> {
    override fun call(): Any = JavaScriptReplyProxyImpl(proxy as JsReplyProxyBoundaryInterface)
}
