// Stands for androidx.activity.result.ActivityResultLauncher<Intent> (the web view's file chooser
// launcher held by WebViewViewModel); handle(intent) = launch(intent).
package app.upload

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

typealias FileUploadHandler = ActivityResultLauncher<Intent>

fun FileUploadHandler.handle(intent: Intent) = launch(intent)
