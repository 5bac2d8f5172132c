// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader.
package app.emoji

typealias MetadataLoader = androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
