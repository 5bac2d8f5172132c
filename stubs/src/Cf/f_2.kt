// Stands for com.datadog.android.webview.internal.rum.WebViewRumEventContextProvider (the same class the tree
// also reaches as app.model.ContextProvider).
package Cf

typealias f_2 = app.model.ContextProvider
