package app.scanner

import androidx.lifecycle.ViewModel
import app.usecases.EnvironmentUseCases
import app.usecases.ProductsUseCases
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import result.ErrorResult
import result.Result

class ScannerViewModel(
    private val productUseCases: ProductsUseCases,
    environmentUseCases: EnvironmentUseCases
) : ViewModel() {

    /**
     * A null environment or country code gives false. Locale.ROOT makes "FR" match on any device
     * locale.
     */
    val isFranceOrBelgium: Boolean =
        runBlocking { environmentUseCases.countryRepository.getSelectedEnvironment().first() }
            ?.countryCode?.lowercase(Locale.ROOT)
            .let { it == "fr" || it == "be" }

    /**
     * Starts null, which filterNotNull skips. Setting the same barcode again emits nothing new.
     */
    val scannedBarcode: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The scanned barcode under the name the scan callback writes it (RatingDialogHandler). */
    val mutableState: MutableStateFlow<String?> get() = scannedBarcode

    /** Whether the scanner's help card may be shown over an error: only in France and Belgium. */
    val isVisible: Boolean get() = isFranceOrBelgium

    // An error is shown, then replaced by DataEmpty after a delay; other statuses are passed on
    // as they are (ResultMappingCoroutine)
    val status: Flow<Result<*>> = scannedBarcode
        .filterNotNull()
        .flatMapConcat { productUseCases.getProductStatus(it) }
        .flatMapLatest { status ->
            if (status is ErrorResult) flow { DelayedStatusCoroutine(status).invoke(this) } else flowOf(status)
        }

    /** The lookup status under the name the scanner screen collects it. */
    val scanState: Flow<Result<*>> get() = status
}
