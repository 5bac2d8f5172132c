// Stands for androidx.activity.result.ActivityResultLauncher<Intent> (the web view's activity
// launcher; app.ui.screens.launchLoginRedirect launches the login redirect activity with it).
package app.ui.state

typealias FileUploadHandler = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
