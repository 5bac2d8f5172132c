/*
 * Turns a failure in a Kotlin Flow into a log entry plus one fallback value, so the collecting
 * flow ends with an emitted item instead of rethrowing. Each instance is a suspend function of
 * (collector, throwable) that can serve as a catch action, and its `which` value picks one of
 * thirty handlers in the companion object. Handler 0 serves a Preferences flow and emits an empty
 * Preferences. Handlers 1 through 29 serve ResultState flows and emit ResultState.Error carrying
 * the throwable and its message, or "Unknown Error" when the message is null. The handlers share
 * no state and differ only in log tag. Because the collector casts are unchecked, the caller must
 * pair `which` with a flow whose element type matches what that handler emits.
 */
package app.sessions.repo

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.model2.AccountEntity
import app.model2.AuthProfileEntity
import app.model2.AuthSession
import app.model2.CategoryGroups
import app.model2.EnvironmentEntity
import app.model2.HomePageEntity
import app.model2.OptimalSizeInfosEntity
import app.model2.OptimalSizeResultEntity
import app.model2.PrivacySettings
import app.model2.ProductSortEntity
import app.model2.TaxonomyNode
import app.model2.VendorsCategoriesEntity
import kotlinx.coroutines.flow.FlowCollector
import result.ResultState

/**
 * Handlers for flow `catch` blocks: each logs the failure and emits a fallback value. An instance
 * is the catch action itself (arity 3: collector, cause, continuation); which picks the handler.
 */
@Suppress("UNCHECKED_CAST")
class SessionErrorHandler(
    val arity: Int,
    val which: Int,
    val continuation: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * Routes by `which` to exactly one companion handler, which logs and then emits a single
     * value. Example: which = 6 reaches onError6, logs under the AuthProfileEntity class tag, and
     * emits one ResultState.Error.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        // Generic arguments are erased at runtime, so this cast cannot fail here. If `which` does
        // not fit the downstream element type, the error shows up later, when a consumer reads the
        // emitted value as its expected type.
        val c = collector as FlowCollector<ResultState<Nothing?, Nothing?>>
        when (which) {
            // Case 0 does not use `c`. It casts to a Preferences collector because its fallback is
            // an empty Preferences rather than a ResultState.
            0 -> onError0(collector as FlowCollector<Preferences>, throwable)
            1 -> onError1(c, throwable); 2 -> onError2(c, throwable); 3 -> onError3(c, throwable)
            4 -> onError4(c, throwable); 5 -> onError5(c, throwable); 6 -> onError6(c, throwable)
            7 -> onError7(c, throwable); 8 -> onError8(c, throwable); 9 -> onError9(c, throwable)
            10 -> onError10(c, throwable); 11 -> onError11(c, throwable); 12 -> onError12(c, throwable)
            13 -> onError13(c, throwable); 14 -> onError14(c, throwable); 15 -> onError15(c, throwable)
            16 -> onError16(c, throwable); 17 -> onError17(c, throwable); 18 -> onError18(c, throwable)
            19 -> onError19(c, throwable); 20 -> onError20(c, throwable); 21 -> onError21(c, throwable)
            22 -> onError22(c, throwable); 23 -> onError23(c, throwable); 24 -> onError24(c, throwable)
            25 -> onError25(c, throwable); 26 -> onError26(c, throwable); 27 -> onError27(c, throwable)
            // Any `which` not matched above, including negatives and values of 29 or more, falls
            // through to onError29. For example, which = 42 is logged under the ProductSortEntity
            // tag.
            28 -> onError28(c, throwable)
            else -> onError29(c, throwable)
        }
    }

  /**
   * The handlers are plain suspend functions, so they can be called directly as well as through
   * invoke. Each writes two or fewer log lines and then emits exactly one value to the collector
   * it is given.
   */
  companion object {

    /**
     * Fallback for reading stored preferences. Downstream receives an empty Preferences, so every
     * key reads as absent instead of the exception reaching the reader.
     */
    suspend fun onError0(collector: FlowCollector<Preferences>, exception: Throwable) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", exception)
        // emit suspends until downstream accepts the value. If downstream itself throws, that
        // exception leaves this handler without being logged here.
        collector.emit(emptyPreferences())
    }

    /**
     * Logs under the fixed tag "Unit". Handlers 5, 9 to 12, 15, 16, 20 and 21 use the same tag and
     * produce the same output, so their log lines cannot be told apart by tag.
     */
    suspend fun onError1(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        // The previous call prints only a header line. This call carries the stack trace, and when
        // the throwable's message is null its text reads "Unknown Error".
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        // The emitted Error keeps both the text and the original throwable, so a consumer can
        // still inspect the exception type. Example: a throwable with message "timeout" yields
        // Error(message = "timeout", exception = that throwable).
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * The tag is the Class object's string form, so it reads "class app.model2.AccountEntity".
     * Handlers 3 and 4 use the same tag.
     */
    suspend fun onError2(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${AccountEntity::class.java}", "Error catch in Flow :")
        Log.e("${AccountEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Matches onError2 in both tag and emitted value.
     */
    suspend fun onError3(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${AccountEntity::class.java}", "Error catch in Flow :")
        Log.e("${AccountEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * This is the third handler with the AccountEntity tag, so failures routed through 2, 3 or 4
     * produce identical logs.
     */
    suspend fun onError4(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${AccountEntity::class.java}", "Error catch in Flow :")
        Log.e("${AccountEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Matches onError1 and uses the fixed tag "Unit".
     */
    suspend fun onError5(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Only this handler uses the AuthProfileEntity class tag, so its log lines can be traced back
     * to case 6 alone.
     */
    suspend fun onError6(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${AuthProfileEntity::class.java}", "Error catch in Flow :")
        Log.e("${AuthProfileEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Logs under the AuthSession class tag. onError8 shares the same tag and output.
     */
    suspend fun onError7(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${AuthSession::class.java}", "Error catch in Flow :")
        Log.e("${AuthSession::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Matches onError7, so the two cases cannot be distinguished in the log.
     */
    suspend fun onError8(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${AuthSession::class.java}", "Error catch in Flow :")
        Log.e("${AuthSession::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError9(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError10(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError11(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError12(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * "Integer" is a literal word rather than a Class string, so this tag carries no "class "
     * prefix or package name.
     */
    suspend fun onError13(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Integer", "Error catch in Flow :")
        Log.e("Integer", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * The literal tag "String" has the same form as "Integer" in onError13.
     */
    suspend fun onError14(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("String", "Error catch in Flow :")
        Log.e("String", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError15(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError16(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Only this handler uses the CategoryGroups class tag.
     */
    suspend fun onError17(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${CategoryGroups::class.java}", "Error catch in Flow :")
        Log.e("${CategoryGroups::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Only this handler uses the TaxonomyNode class tag.
     */
    suspend fun onError18(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${TaxonomyNode::class.java}", "Error catch in Flow :")
        Log.e("${TaxonomyNode::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Only this handler uses the EnvironmentEntity class tag.
     */
    suspend fun onError19(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${EnvironmentEntity::class.java}", "Error catch in Flow :")
        Log.e("${EnvironmentEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError20(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Fixed "Unit" tag, with the same output as onError1.
     */
    suspend fun onError21(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("Unit", "Error catch in Flow :")
        Log.e("Unit", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Only this handler uses the HomePageEntity class tag.
     */
    suspend fun onError22(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${HomePageEntity::class.java}", "Error catch in Flow :")
        Log.e("${HomePageEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * The OptimalSizeInfosEntity tag differs from the OptimalSizeResultEntity tag used by handlers
     * 24 and 25.
     */
    suspend fun onError23(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${OptimalSizeInfosEntity::class.java}", "Error catch in Flow :")
        Log.e("${OptimalSizeInfosEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Logs under the OptimalSizeResultEntity class tag. onError25 shares this tag.
     */
    suspend fun onError24(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${OptimalSizeResultEntity::class.java}", "Error catch in Flow :")
        Log.e("${OptimalSizeResultEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Matches onError24 in both tag and emitted value.
     */
    suspend fun onError25(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${OptimalSizeResultEntity::class.java}", "Error catch in Flow :")
        Log.e("${OptimalSizeResultEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Only this handler uses the PrivacySettings class tag.
     */
    suspend fun onError26(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${PrivacySettings::class.java}", "Error catch in Flow :")
        Log.e("${PrivacySettings::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Logs under the VendorsCategoriesEntity class tag. onError28 shares this tag and output.
     */
    suspend fun onError27(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${VendorsCategoriesEntity::class.java}", "Error catch in Flow :")
        Log.e("${VendorsCategoriesEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Matches onError27.
     */
    suspend fun onError28(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${VendorsCategoriesEntity::class.java}", "Error catch in Flow :")
        Log.e("${VendorsCategoriesEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }

    /**
     * Reached for which = 29 and also for every unmatched `which` through invoke's else branch. In
     * either case it logs under the ProductSortEntity class tag and emits ResultState.Error.
     */
    suspend fun onError29(collector: FlowCollector<ResultState<Nothing?, Nothing?>>, throwable: Throwable) {
        Log.e("${ProductSortEntity::class.java}", "Error catch in Flow :")
        Log.e("${ProductSortEntity::class.java}", throwable.message ?: "Unknown Error", throwable)
        collector.emit(
            ResultState.Error(
                message = throwable.message ?: "Unknown Error",
                exception = throwable
            )
        )
    }
}
}
