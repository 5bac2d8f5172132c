// Stands for the call a Call.Factory makes: NetworkCall(factory, request) = factory.newCall(request).
package httpcall

import okhttp3.Call
import okhttp3.Request

fun NetworkCall(factory: Call.Factory, request: Request): Call = factory.newCall(request)
