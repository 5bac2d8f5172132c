package checkout.customization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model2.Customization
import app.navigation2.CustomizationRoute
import app.usecases.CartUseCases
import app.usecases.EnvironmentUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import java.util.Base64

class CustomizationViewModel(
    savedStateHandle: SavedStateHandle,
    environmentUseCases: EnvironmentUseCases,
    val cartUseCases: CartUseCases,
) : ViewModel() {
    private val route = savedStateHandle.toRoute<CustomizationRoute>()
    val sku: String = route.productSku ?: ""
    val productImage: String = route.productImageUrl

    /** The Base64 of the customisation payload handed to the configurator page; null until built. */
    val _customization = MutableStateFlow<String?>(null)
    val customization: StateFlow<String?> = _customization.asStateFlow()

    /** The callback URL the configurator returns to; set after the payload. */
    val _submitState = MutableStateFlow<String?>(null)
    val submitState: StateFlow<String?> = _submitState.asStateFlow()

    /**
     * The customisation settings of the selected environment. When enabled, the payload
     * {sku, productImage, callbackUrl, customerEmail, env, bu} is Base64-encoded (standard alphabet,
     * padded) and stored before the callback URL is published.
     */
    val customizationEvents: Flow<Customization> =
        environmentUseCases.getCustomization.countryRepository.getSelectedEnvironment()
            .mapNotNull { it?.customization }
            .onEach { settings ->
                if (settings.enabled) {
                    val callbackUrl = settings.callbackURL
                    val payload = JSONObject()
                        .put("sku", sku)
                        .put("productImage", productImage)
                        .put("callbackUrl", callbackUrl)
                        .put("customerEmail", JSONObject.NULL)
                        .put("env", settings.env)
                        .put("bu", settings.bu)
                        .toString()
                    _customization.value = Base64.getEncoder().encodeToString(payload.toByteArray(Charsets.UTF_8))
                    _submitState.value = callbackUrl
                }
            }

    init {
        customizationEvents.launchIn(viewModelScope)
    }
}
