// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback.
package app.ui2

typealias InitCallback = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
