// Stands for com.google.android.datatransport.runtime.TransportFactoryImpl (package-private in the library), through
// its public interface com.google.android.datatransport.TransportFactory; getTransport(name, encoding, transformer)
// is the real call with the payload class left open.
package runtime

typealias TransportFactoryImpl = com.google.android.datatransport.TransportFactory

@Suppress("UNCHECKED_CAST")
fun com.google.android.datatransport.TransportFactory.getTransport(
    name: String,
    encoding: com.google.android.datatransport.Encoding,
    transformer: com.google.android.datatransport.Transformer<Any?, ByteArray>,
): com.google.android.datatransport.Transport<Any?> = getTransport(name, Any::class.java as Class<Any?>, encoding, transformer)
