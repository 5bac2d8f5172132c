// Stands for com.google.android.datatransport.Encoding's constructor call: Encoding(name) is Encoding.of(name).
package transport

fun Encoding(name: String): com.google.android.datatransport.Encoding = com.google.android.datatransport.Encoding.of(name)
