package activity.main.coroutines

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui3.Logger2

/**
 * The logger handed to each MainScaffoldController built in composition (app.ui2.ProvideContent).
 * Nothing provides another one, so it is the Logcat-only logger (variant 0).
 */
val LocalLogger = staticCompositionLocalOf { Logger2(0) }
