// Stands for okio's ResourceFileSystem (okio.internal, Kotlin-internal; its members: app/support/SupportMembers.kt);
// m_2.c(zip, fileSystem, predicate) = openZip; g_2.b = the predicate that keeps a jar's entries (its companion's
// keepPath, private, by reflection) and g_2.f = its ROOT ("/").
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package Uf

import okio.FileSystem
import okio.Path
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.openZip

typealias h_2 = ResourceFileSystem

object m_2 {
    fun c(zipPath: Path, fileSystem: FileSystem, predicate: (ZipEntry) -> Boolean): FileSystem = openZip(zipPath, fileSystem, predicate)
}

object g_2 {
    private val companion = ResourceFileSystem::class.java.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
    private val keepPath = companion.javaClass.getDeclaredMethod("keepPath", Path::class.java).apply { isAccessible = true }
    val b: (ZipEntry) -> Boolean = { entry -> keepPath.invoke(companion, entry.canonicalPath) as Boolean }
    val f: Path = ResourceFileSystem::class.java.getDeclaredField("ROOT").apply { isAccessible = true }.get(null) as Path
}
