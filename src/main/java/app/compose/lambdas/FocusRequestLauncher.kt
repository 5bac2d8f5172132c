package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusRequester
import b1.l_2 as PackedValue

/**
 * Lambda function that launches a coroutine handling a focus request.
 *
 * This class implements the [Function0] interface, meaning it represents a function
 * that takes no arguments. It is used to request focus on a [FocusRequester]
 * from a coroutine launched in [coroutineScope].
 *
 * @property coroutineScope The [CoroutineScope] in which the task will be launched.
 * @property focusRequester The [FocusRequester] instance that will request focus.
 * @property type Selects which coroutine is launched.
 */
class FocusRequestLauncher(
    val coroutineScope: CoroutineScope,
    val focusRequester: FocusRequester,
    val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                coroutineScope.launch {
                    // Focus is requested 150 ms after invoke, while invoke itself returns at once.
                    delay(150L)
                    focusRequester.requestFocus(PackedValue(7, 1))
                }
            }
            else -> {
                // Other types hand the requester to DelayedEmitCoroutine, which runs as the
                // launched coroutine's body.
                val delayedEmitCoroutine = DelayedEmitCoroutine(focusRequester)
                coroutineScope.launch(block = delayedEmitCoroutine)
            }
        }
    }
}
