// Stands for com.datadog.android.webview.internal.WebViewEventConsumer (dd-sdk-android-webview, not served; also
// reached as S6.b_2) with consume implemented under the name handleEvent().
package app.event

interface EventConsumer : S6.b_2<Any> {
    fun handleEvent(event: Any)

    override fun f(event: Any) = handleEvent(event)
}
