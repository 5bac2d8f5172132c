// Stands for androidx.activity.result.ActivityResultLauncher<Intent> (the web view's file chooser
// launcher); handle(intent) = launch(intent).
package upload

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

typealias FileUploadHandler = ActivityResultLauncher<Intent>

fun FileUploadHandler.handle(intent: Intent) = launch(intent)
