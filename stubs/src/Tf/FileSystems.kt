// Stands for okio.FileSystem.source(path) as R8 named it (k), callable from Java (Kotlin declares no checked
// IOException, as the tree's ImageSource copy, app/media/ResourceSessionImpl, expects).
@file:JvmName("FileSystems")
package Tf

fun k(fileSystem: okio.FileSystem, path: okio.Path): okio.Source = fileSystem.source(path)
