// Stands for Datadog's batch file lifecycle listener (internal): g = file deleted with a removal reason, q = file
// written with its metadata.
package S5

import Y7.S4_2
import java.io.File

interface e_2 {
    fun g(batchFile: File, removalReason: S4_2)
    fun q(batchFile: File, batchMetadata: a_2)
}
