// Stands for coil3.network.okhttp's CallFactoryNetworkClient (R8 name q4.b_2, a value class Java can't build):
// Coil's network client over the given OkHttp call factory.
package q4

import coil3.network.NetworkClient
import coil3.network.okhttp.asNetworkClient
import okhttp3.Call

class b_2(callFactory: Call.Factory) : NetworkClient by callFactory.asNetworkClient()
