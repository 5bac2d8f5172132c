// Stands for Firebase Installations (not served): no installation id.
package app.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class InstallationSourceImpl {
    fun fetchId(): Task<String> = Tasks.forException(IllegalStateException("Firebase Installations is not available"))
}
