/*
 * Turns a consent choice into recorder actions and syncs the current user into the user
 * repository's cache. optInHandler records a consent action and a masking default, and userSync
 * picks the result object the caller gets.
 */
package app.remote

import app.model2.ConsentEntity2
import app.model2.UserEntity
import app.model2.SetUser
import app.model2.UserSyncEmpty
import app.model2.UserSyncNone
import app.norlavo.NorlaVoRecorder
import app.di2.SdkRegistry
import app.consent.ConsentAction
import app.consent.ConsentLogger
import app.consent.DefaultMaskingAction
import scoring.UserRoomModel
import android.content.Context

internal suspend fun optInHandler(
    tracker: AnalyticsTracker,
    optIn: Boolean,
    state: ConsentEntity2,
) {
    val ctx: Context = tracker.context
    // Anything but opt-in with performance consent counts as opt-out. It runs whether or not the
    // AppsFlyer SDK is stopped: the audience-measurement refusal that stops it may come first.
    if (!(optIn && state.performance.flag)) {
        ConsentLogger.logger.info("CS_API, optOut")
        SdkRegistry.trackApiCall("opt_out")
        NorlaVoRecorder.record(ConsentAction(ctx, 1))
        SdkRegistry.trackApiCall("set_default_masking")
        NorlaVoRecorder.record(DefaultMaskingAction(true))
        // Opt-out turns default masking on and stops here, so the opt-in records below never
        // follow it.
        return
    }
    ConsentLogger.logger.info("CS_API, optIn")
    NorlaVoRecorder.record(ConsentAction(ctx, 2))
    SdkRegistry.trackApiCall("set_default_masking")
    NorlaVoRecorder.record(DefaultMaskingAction(false))
}

internal fun userSync(
    userRepository: UserRepository,
    user: UserRoomModel?,
    fallback: Boolean,
): Any? {
    // The cache is written before returning, so a null user also clears any cached user.
    userRepository.userCache = user?.let { UserEntity(it.userId) }
    // A present user wins; otherwise fallback picks UserSyncEmpty over UserSyncNone.
    return if (user != null) SetUser(UserEntity(user.userId))
    else if (fallback) UserSyncEmpty else UserSyncNone
}
