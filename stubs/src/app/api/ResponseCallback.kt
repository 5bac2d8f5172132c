// Stand-in for the identity SDK's Retrofit callback (a retrofit2.Callback handing the body to success
// and any error to failure as a JaltaLiaError): the SDK is not served. Both run on the main thread, where
// Retrofit delivers callbacks on Android.
package app.api

import android.os.Handler
import android.os.Looper
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback<T>(
    val success: (T) -> Any?,
    val failure: (JaltaLiaError) -> Any?,
) : Callback<T> {
    private val main = Handler(Looper.getMainLooper())

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        main.post {
            if (response.isSuccessful && body != null) success(body)
            else failure(JaltaLiaError(response.message().ifEmpty { "HTTP ${response.code()}" }, response.code()))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        main.post { failure(JaltaLiaError.from(t)) }
    }
}
