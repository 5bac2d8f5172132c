package items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** The default content type of a lazy list's items (none): RecentSearchContentType hands each item to it. */
object RecentSearchKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/**
 * Rows of the lazy lists of ShopLambda2 (wrapped as (LazyItemScope, index, Composer, changed)):
 * kind 0: a recent search, a click searches it again ([second]) and its close button deletes it ([first]);
 * kind 2: a vendor of a privacy category, a click opens its policy ([second]; [first] is the colour theme);
 * kind 3: an image of a review ([second]), a click opens the gallery on it (first(review, index)).
 */
@Suppress("UNCHECKED_CAST")
class ItemContentLambda(
    private val items: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val body: @Composable () -> Unit = when (kind) {
            0 -> {
                {
                    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            (item as? app.model2.RecentSearchEntity)?.value ?: item.toString(),
                            Modifier.weight(1f).clickable { (second as (Any?) -> Any?).invoke(item) }.padding(vertical = 12.dp),
                        )
                        IconButton(onClick = { (first as (Any?) -> Any?).invoke(item) }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
            }
            3 -> {
                {
                    AsyncImage(
                        model = item,
                        contentDescription = null,
                        modifier = Modifier.padding(4.dp).size(80.dp)
                            .clickable { (first as (Any?, Any?) -> Any?).invoke(second, index) },
                    )
                }
            }
            else -> {
                {
                    val name = (item as? app.model2.VendorEntity)?.name ?: item.toString()
                    Text(name, Modifier.fillMaxWidth().clickable { (second as (Any?) -> Any?).invoke(item) }.padding(16.dp))
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
