// Stands for Crashlytics' report file name filters: kind 3 keeps event files ("event..."); other kinds keep any file.
package session

import java.io.File
import java.io.FilenameFilter

class Category(val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = if (kind == 3) name.startsWith("event") else true
}
