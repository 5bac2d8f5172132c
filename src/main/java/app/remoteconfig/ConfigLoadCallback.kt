/*
 * Listens for a task to complete and then publishes a parsed remote-config value. The task's own
 * result and success are never read. Instead the current string for a key chosen by `caseId` is
 * taken from `owner.configStore` and decoded with `owner.parser` and the matching serializer. A
 * blank string is logged and turned into a failure result instead. Either result is pushed to the
 * owner's locales or app-rules flow through `l(null, …)`.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.remoteconfig2.AppRulesFirebaseModel
import app.remoteconfig2.LocaleFirebaseModel
import result.SuccessResult
import result.Result
import app.ui2.ViewUtils
import Bf.b

class ConfigLoadCallback(
    @JvmField val owner: SequentialExecutorQueue,
    @JvmField val caseId: Int,
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        // Only `caseId` 0 selects locales; every other value selects app rules.
        when (caseId) {
            0 -> {
                val localesFlow = owner.localesFlow
                val string = owner.configStore.getString("v8_locales")
                // `isNotBlank` also rejects strings made only of whitespace, so those take the
                // failure path too.
                val configResult: Result<*> = if (string.isNotBlank()) {
                    val binaryBuffer = owner.parser
                    SuccessResult(binaryBuffer.b(string, Af.d_2(LocaleFirebaseModel.Companion.serializer(), 0)))
                } else {
                    val errorMessage = "Cannot get 'v8_locales' : config is blank : $string"
                    owner.logger.logError(errorMessage, null)
                    ViewUtils.failure(
                        "Cannot get 'v8_locales' : config is blank : $string",
                        Throwable("Cannot get 'v8_locales'"),
                    )
                }
                // The result is published on both paths, so collectors see either parsed data or a
                // failure.
                localesFlow.l(null, configResult)
            }
            else -> {
                val appRulesFlow = owner.appRulesFlow
                val string = owner.configStore.getString("v8_appRules")
                val configResult: Result<*> = if (string.isNotBlank()) {
                    val binaryBuffer = owner.parser
                    SuccessResult(binaryBuffer.b(string, AppRulesFirebaseModel.Companion.serializer()))
                } else {
                    val errorMessage = "Cannot get 'v8_appRules' : config is blank : $string"
                    owner.logger.logError(errorMessage, null)
                    ViewUtils.failure(
                        "Cannot get 'v8_appRules' : config is blank : $string",
                        Throwable("Cannot get 'v8_appRules'"),
                    )
                }
                appRulesFlow.l(null, configResult)
            }
        }
    }
}
