package app.privacy

import app.remote.PrivacyRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import result.DataEmpty
import result.ErrorResult
import kotlin.coroutines.Continuation

/**
 * The mapLatest step of PrivacyConsentViewModel.bannerState ([continuation] is the unused coroutine slot of the
 * shrunk lambda): the chosen country's code to its privacy categories and vendors, read from [repository]; no
 * country gives DataEmpty and a failed request an ErrorResult.
 */
class PrivacyCategoriesLoad(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val repository: PrivacyRepository,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(countryCode: Any?): Any? {
        val code = countryCode as String?
        if (code.isNullOrEmpty()) return DataEmpty
        return repository.getPrivacyCategories(code)
            .catch { emit(ErrorResult(it, "privacy categories of $code")) }
            .first()
    }
}
