/*
 * Compresses a bitmap to PNG and Base64-encodes it. If an external processor is enabled, the
 * string goes to that processor; if not, the shared state is set to a loading value and the string
 * goes straight to the sender.
 */
package app.norlavo

import android.graphics.Bitmap
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.ByteArrayOutputStream

class EncodeBitmapCoroutine(
  val owner: ProcessorContext,
  val target: SessionContext,
  val bitmap: Bitmap,
){

  operator fun invoke(scope: CoroutineScope): Any? {
    // Each call runs on a new instance with the same fields, and the scope argument is not used.
    return EncodeBitmapCoroutine(owner, target, bitmap).invokeSuspend(Unit)
  }

  fun invokeSuspend(result: Any?): Any? {
    val context = owner
    if (context.externalProcessor.isEnabled()) {
      context.logger.log("sending to external processor")

      val screenStatus = ImagePayload(bitmap, false)
      var bitmapString = ""
      // A bitmap with zero width or height is not compressed, so an empty string is passed on.
      if (bitmap.height > 0 && bitmap.width > 0) {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        // Flag 2 is Base64.NO_WRAP, which gives a single line with no line breaks.
        bitmapString = Base64.encodeToString(baos.toByteArray(), 2)
      }
      context.externalProcessor.process(target, bitmapString, screenStatus, context.sender, context.state as MutableStateFlow<Any?>)
    } else {
      (context.state as MutableStateFlow<Any?>).value = LoadingState(0)
      var bitmapString = ""
      if (bitmap.height > 0 && bitmap.width > 0) {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        bitmapString = Base64.encodeToString(baos.toByteArray(), 2)
      }
      context.sender.send(target, bitmapString, false)
    }
    
    return Unit
  }
  
}
