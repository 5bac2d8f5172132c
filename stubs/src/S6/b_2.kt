// Stands for com.datadog.android.webview.internal.WebViewEventConsumer (dd-sdk-android-webview, not served):
// f(event) = consume(event).
package S6

fun interface b_2<in T> {
    fun f(event: T)
}
