package app.util

/** The result helpers (failure(message, cause)) under the name SwitchingAction 27 uses. */
typealias ErrorResults = app.ui2.ViewUtils
