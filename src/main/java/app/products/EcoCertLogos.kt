package app.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The eco-certifications that have a logo, by the name the product data gives them (compared
 * upper-cased) and the logo's drawable. The tree ships no certification logo, so the table is
 * empty: every certification is shown as its text and the logo row stays empty.
 */
enum class EcoCertification(val id: Int?) {
    ;
}

/** The logos of every known eco-certification, 48 dp high, as the certification screen's logo row. */
val EcoCertLogos: @Composable FlowRowScope.() -> Unit = {
    EcoCertification.entries.forEach { certification ->
        certification.id?.let { Image(painterResource(it), certification.name, Modifier.height(48.dp)) }
    }
}
