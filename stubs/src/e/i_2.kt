// Stands for androidx.activity.result.ActivityResultLauncher<String> (permission / download
// launchers handed to the web views); a(input) = launch(input).
package e

import androidx.activity.result.ActivityResultLauncher

typealias i_2 = ActivityResultLauncher<String>

fun i_2.a(input: String) = launch(input)
