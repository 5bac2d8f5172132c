// Stands for com.google.android.datatransport.runtime.TransportRuntime as the flush task uses it: getInstance().uploader
// (upload(context, attempt) = Uploader.upload; no backend here, so it records the request).
package app.transport

import com.google.android.datatransport.runtime.TransportContext

class TransportEngine private constructor() {
    class Uploader {
        val uploads = ArrayList<TransportContext>()
        fun upload(context: TransportContext, attemptNumber: Int) {
            uploads.add(context)
        }
    }

    @JvmField
    val uploader = Uploader()

    companion object {
        private val instance = TransportEngine()

        @JvmStatic
        fun getInstance(): TransportEngine = instance
    }
}
