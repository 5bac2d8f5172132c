package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model2.StoreEntity

/** The way to a store: a maps view of its name (kind 2), started from [context]. */
class ContextLambda(private val kind: Int, private val context: Context, private val navigator: Any?) : (Any?) -> Any? {
    override fun invoke(store: Any?): Any? {
        val query = (store as? StoreEntity)?.name ?: store.toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
