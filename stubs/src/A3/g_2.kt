// Stands for androidx.webkit.internal.JavaScriptReplyProxyImpl.
package A3

typealias g_2 = androidx.webkit.internal.JavaScriptReplyProxyImpl
