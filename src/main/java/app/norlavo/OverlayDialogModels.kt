package app.norlavo

import android.view.View

/** State of the client-mode snapshot shown by the overlay (see SdkStartHandler kind 0). */
abstract class ViewState

object IdleState : ViewState()

/** The snapshot failed for [reason] (NetworkFailure, TimeoutFailure, ServerFailure or another). */
class FailureState(val reason: Any?) : ViewState()

object NetworkFailure

object TimeoutFailure

object ServerFailure

/** The snapshot of [screenName] was sent. */
class SuccessState(val screenName: String) : ViewState()

object InterruptedState : ViewState()

object PausedState : ViewState()

/** The snapshot is being taken; [progress] runs from 0 to 100. */
class LoadingState(val progress: Int) : ViewState()

object CompletedState : ViewState()

/** A text shown in an overlay dialog or snackbar. */
interface DialogText

/** A string resource. */
class TextResource(val id: Int) : DialogText

/** Text built in code (with spans). */
class StyledText(val text: CharSequence) : DialogText

/** An icon shown in an overlay dialog. */
interface DialogIcon

/** A drawable resource. */
class IconResource(val id: Int) : DialogIcon

enum class BuiltInIcons : DialogIcon { STANDARD }

/** A dialog button: its label resource and what a click does. */
class DialogAction(val labelId: Int, val onClick: () -> Unit)

/** What an overlay dialog shows. */
class DialogModel(
    val title: DialogText,
    val message: DialogText?,
    val icon: DialogIcon = BuiltInIcons.STANDARD,
    val secondaryAction: DialogAction? = null,
    val primaryAction: DialogAction? = null,
)

/** Holds the overlay's view once it is attached. */
class OverlayViewHolder(var view: View? = null)
