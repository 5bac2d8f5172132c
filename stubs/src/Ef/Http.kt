// Stand for okhttp3.HttpUrl (B_2: i = the URL as a string) and okhttp3.Headers (z_2: c(index) = name,
// f(index) = value), as the tree's OkHttp cache copy (app/ui2/HttpCacheUtils) calls them.
package Ef

typealias B_2 = okhttp3.HttpUrl
typealias z_2 = okhttp3.Headers

val okhttp3.HttpUrl.i: String get() = toString()

fun okhttp3.Headers.c(index: Int): String = name(index)

fun okhttp3.Headers.f(index: Int): String = value(index)
