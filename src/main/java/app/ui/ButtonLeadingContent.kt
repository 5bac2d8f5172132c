package app.ui

import androidx.compose.runtime.Composable

/** Content drawn before a button's label, in place of an icon. */
class ButtonLeadingContent(val content: @Composable () -> Unit)
