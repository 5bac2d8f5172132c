package clientmode

import app.norlavo.DialogText
import app.norlavo.TextResource

/** State of a client-mode capture. */
abstract class CaptureState

/** A long (scrolling) capture is running. */
open class LongCaptureState : CaptureState()

/** A long capture was resumed. */
open class LongCaptureResumedState : CaptureState()

/** The capture is over. */
open class CaptureFinishedState : CaptureState()

/** A number shown as text. */
class NumberText(val value: Int) : DialogText

/** A snackbar button: its label resource and what a click does. */
class SnackbarAction(val labelId: Int, val onClick: () -> Unit)

/** What the overlay's snackbar shows. */
class SnackbarModel(
    val title: TextResource,
    val message: TextResource,
    val number: NumberText,
    val action: SnackbarAction? = null,
)
