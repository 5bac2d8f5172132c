package effects

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import state.PopupController
import kotlin.coroutines.Continuation

/** Once the screen shows, the popup controller shows the message the value lambda gives. */
@Suppress("UNUSED_PARAMETER")
fun PopupEffect(controller: PopupController?, context: Context?, message: (() -> Any?)?, completion: Continuation<Any?>?): suspend CoroutineScope.() -> Unit =
    { controller?.show(context, message?.invoke()) }
