// Stands for android.window.OnBackInvokedDispatcher (API 33; the app runs on older API levels too, so a marker here).
package app.activity

interface BackInvokerDispatcher
