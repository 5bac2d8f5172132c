package app.dispatch

import D3.b_2

/**
 * Combines size class information and posture state.
 */
data class WindowAdaptiveInfo constructor(
    val windowSizeClass: b_2,
    val windowPosture: Posture,
)
