package app.dispatch

import androidx.window.core.layout.WindowSizeClass

/**
 * Combines size class information and posture state.
 */
data class WindowAdaptiveInfo constructor(
    val windowSizeClass: WindowSizeClass,
    val windowPosture: Posture,
)
