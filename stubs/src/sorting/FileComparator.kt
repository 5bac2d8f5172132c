// Stands for Crashlytics' report file comparators: kind 10 compares event files by name without the trailing "_"
// priority mark; other kinds by name (oldest first, as names carry increasing numbers).
package sorting

import java.io.File

class FileComparator(val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int =
        if (kind == 10) a.name.removeSuffix("_").compareTo(b.name.removeSuffix("_")) else a.name.compareTo(b.name)
}
