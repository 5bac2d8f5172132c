// Stands for androidx.emoji2.text.DefaultEmojiCompatConfig.create: the font-provider config, null when the
// device has no emoji font provider.
package app.ui2

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.emoji.FontMetadataLoader

object FontConfigFactory {
    class FontConfig(@JvmField val metadataLoader: Any)

    @JvmStatic
    fun create(context: Context): FontConfig? =
        DefaultEmojiCompatConfig.create(context)?.let { FontConfig(FontMetadataLoader(it)) }
}
