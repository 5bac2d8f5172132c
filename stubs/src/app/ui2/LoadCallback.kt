// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (onFailed is onFailed).
package app.ui2

typealias LoadCallback = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
