package app.product2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.m0_2
import app.model2.Origin
import app.model2.Recyclability

/**
 * The environmental impact body (ProductInfoRenderer), lowered: each origin step of the product
 * with its countries, then each recyclability fact with its value, one line each.
 */
fun m0_2.e(recyclability: List<*>, origins: List<Origin>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp)) {
            origins.forEach { origin -> Text("${origin.key}: ${origin.value.joinToString(", ")}") }
            recyclability.filterIsInstance<Recyclability>().forEach { fact -> Text(listOfNotNull(fact.key, fact.value).joinToString(": ")) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
