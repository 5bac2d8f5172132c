/*
 * Forwards CodeReferenceDetails calls that carry a composer and change flags to
 * SessionPanels.CodeReferenceDetails, keeping every other argument in order.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.notice.CodeNotice
import app.ui.text.LoweredArgs

/** SessionPanels.CodeReferenceDetails as the restart lambdas (screens2.ActionLambda) call it, composer last but one. */
@JvmName("CodeReferenceDetailsLowered")
fun CodeReferenceDetails(
    isRichText: Boolean, codeRef: String, description: String, notice: CodeNotice?, modifier: Modifier,
    onCodeRefCopied: (String) -> Unit, composer: Composer, changed: Int,
) = LoweredArgs.run(composer) {
    // Only the composer goes to run; changed is not passed on.
    SessionPanels.CodeReferenceDetails(isRichText, codeRef, description, notice, modifier, onCodeRefCopied)
}
