/*
 * Holds the snapshot capture use cases and their collaborators for the overlay. It also owns a
 * coroutine context, a logger, the device SDK level and an OverlayCallback that is built with this
 * model.
 */
package app.norlavo

import android.os.Build
import callbacks.OverlayCallback
import capture.RegularSnapshotCaptureUseCase
import compose.Clock
import logging.Logger2
import app.editor.ConsentBridge
import app.crashlytics.CrashlyticsBridge
import app.crashlytics.TypedHolder
import kotlin.coroutines.CoroutineContext

/**
 * There are specific use cases for each kind of view which can be captured, for example,
 * recyclerview, scrollview etc.
 */
internal class OverlayViewModel(
    val regularSnapshotCaptureUseCase: RegularSnapshotCaptureUseCase,
    val scrollViewCaptureUseCase: ScrollCapture,
    val recyclerViewCaptureUseCase: RecyclerViewCaptureUseCase,
    val composeScrollUseCase: TypedHolder,
    val verticalComposeLazyUseCase: Clock,
    val glassPane: EventSink,
    val snapshotConfigCreator: CrashlyticsBridge,
    val navigator: androidx.recyclerview.widget.b_2,
    val snapshotStateFlow: hf.s0_2,
    val snapshotPausingController: ConsentBridge
) {
    /**
     * The two context elements are joined with plus, and the right-hand element replaces any
     * element of the same key on the left.
     */
    val coroutineContext: CoroutineContext = ef.I_2.a + ef.e0_2(null)

    val logger = Logger2("OverlayViewModel")
    /**
     * Read once at construction, since the platform level cannot change while the process runs.
     */
    val sdkVersion = Build.VERSION.SDK_INT

    /**
     * Built during construction with this instance, so only the properties declared above it are
     * initialised when the callback receives the model.
     */
    val callback = OverlayCallback(0, this)
}
