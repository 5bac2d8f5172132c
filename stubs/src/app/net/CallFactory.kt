// Stands for okhttp3.OkHttpClient (a call factory built with the default settings).
package app.net

typealias CallFactory = okhttp3.OkHttpClient
