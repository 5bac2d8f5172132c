package sizes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.model2.Size2

/**
 * Orders sizes from small to large: numeric sizes by value (36 before 38, 85B before 90A), letter
 * sizes by the usual scale (XS, S, M, L, XL, ...), anything else by its text.
 */
class SizeComparator : Comparator<Size2> {
    private val letters = listOf("XXXS", "XXS", "XS", "S", "M", "L", "XL", "XXL", "XXXL", "4XL", "5XL")

    override fun compare(a: Size2, b: Size2): Int {
        val la = letters.indexOf(a.size.uppercase())
        val lb = letters.indexOf(b.size.uppercase())
        if (la >= 0 && lb >= 0) return la.compareTo(lb)
        if (la >= 0 || lb >= 0) return (la >= 0).compareTo(lb >= 0)
        val na = a.size.takeWhile { it.isDigit() }.toIntOrNull()
        val nb = b.size.takeWhile { it.isDigit() }.toIntOrNull()
        if (na != null && nb != null && na != nb) return na.compareTo(nb)
        return a.size.compareTo(b.size)
    }
}

/** The header of the size result card: the size in large bold text (kind 1, the only one used). */
class SizeHeaderLambda(private val size: Size2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            Text(text = size.size, fontWeight = FontWeight.Bold, fontSize = 32.sp)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
