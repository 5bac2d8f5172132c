/*
 * Refreshes the stored app-update prompts from remote config. fetchUpdateInfo reads the config,
 * empties the DAO, and then saves a forced row and a suggested row through saveAppUpdate, each
 * only when its Android version compares above 8.2.1. A failed fetch leaves the stored rows
 * untouched and is only logged. store and appUpdateDao expose the same two dependencies to
 * callers.
 */
package app.remote

import app.dao.AppUpdateDaoImpl
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import scoring.AppUpdateRoomModel
import scoring.UpdateType
import version.Version
import kotlin.time.Duration.Companion.minutes

class AppUpdateRepositoryImpl(
    private val appUpdateRoomDao: AppUpdateDaoImpl,
    private val firebaseRemoteConfigDatasource: HeaderFactory,
    private val logger: Logger2
)  {
    /** The remote config source whose app rules (maintenance, versions) the live state is read from. */
    val store: HeaderFactory get() = firebaseRemoteConfigDatasource
    val appUpdateDao: AppUpdateDaoImpl get() = appUpdateRoomDao
    
    suspend fun fetchUpdateInfo() {
        val appUpdate = firebaseRemoteConfigDatasource.fetchRemoteConfig()
        appUpdate.getOrNull()?.let {
            // The table is cleared before saving so that a version that no longer exceeds 8.2.1
            // leaves no old prompt behind. This runs only when the fetch succeeds.
            appUpdateRoomDao.clear()
            val forcedVersion= it.forcedVersion.android.version
            // The comparison is strict: a forced version of "8.2.1" saves nothing, while a version
            // that Version ranks above it is saved with a nextPromptTime of 0.
            if (Version("8.2.1") < Version(forcedVersion)){
                saveAppUpdate(
                    AppUpdateRoomModel(
                        updateType = UpdateType.FORCED,
                        atVersion = forcedVersion,
                        nextPromptTime = 0.minutes.inWholeMilliseconds,

                    )
                )
            }
            val suggestedVersion= it.suggestedVersion
            // Suggested prompts get a nextPromptTime of 5 minutes, which is stored as 300000
            // milliseconds.
            if (Version("8.2.1") < Version(suggestedVersion.android.version)){
                saveAppUpdate(
                    AppUpdateRoomModel(
                        updateType = UpdateType.SUGGESTED,
                        atVersion = suggestedVersion.android.version,
                        nextPromptTime = 5.minutes.inWholeMilliseconds,

                    )
                )
            }
        }
        appUpdate.exceptionOrNull()?.let {
            logger.logError(
                message = it.message,
                tag = "AppUpdateRepositoryImpl",
                throwable = it,
            )
        }
    }
    
    /**
     * Upsert exceptions are caught, printed and logged, so a failed forced save does not stop the
     * suggested save.
     */
    fun saveAppUpdate(appUpdate: AppUpdateRoomModel){
        try {
            appUpdateRoomDao.upsert(appUpdate)
            Result.success(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            logger.logError(
                message = e.message,
                tag = "AppUpdateRepositoryImpl",
                throwable = e,
            )
            Result.failure<Unit>(Exception(
                "Error setting app update : ${e.message}"
            ))
        }
    }
    
}
