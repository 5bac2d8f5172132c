package activity.main.coroutines

import co.jaltalia.identity.sdk.core.JaltaLia
import com.lorvavo.kiabi.R

/**
 * The identity service's answer to [MainScaffoldController.notifyResult] (kind 8 of app.shop.ShopLambda2): onSuccess
 * on a service, else a "no internet connection" snackbar (string 2131886514) and then onError.
 */
class ServiceResultCallback(
    val onSuccess: () -> Unit,
    val controller: MainScaffoldController,
    val onError: () -> Unit,
) : (Result<JaltaLia>) -> Unit {
    override fun invoke(result: Result<JaltaLia>) {
        if (result.isSuccess) {
            onSuccess()
        }
        if (result.exceptionOrNull() != null) {
            val message = controller.baseContext.getString(R.string.no_internet_connection)
            controller.showSnackbar(message, null, {}, {})
            onError()
        }
    }
}
