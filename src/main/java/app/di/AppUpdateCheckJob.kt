/*
 * Fetches app update information through the application's repository, suspending the calling
 * coroutine until it returns.
 */
package app.di

import com.lorvavo.kiabi.activity.KiabiApplication

class AppUpdateCheckJob(private val application: KiabiApplication) {
    suspend operator fun invoke() {
        application.appUpdateRepository.fetchUpdateInfo()
    }
}
