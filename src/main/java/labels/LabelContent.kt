package labels

import androidx.compose.runtime.Composer

/** Composable body showing [label] as text (the content of a text button). */
class LabelContent(private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            D0.Z4_2.b(label, null, null, null, null, null, null, null, null, null, null, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
        }
    }
}
