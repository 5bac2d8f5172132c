@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package imaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingScreen
import model.CropRequest

/** What a picture screen does with a cropped picture: hands it on with the crop asked. */
class ImageCallbacks(@JvmField val onResult: (CropRequest, Any?) -> Unit) {
    fun onCropped(request: CropRequest, picture: Any?) = onResult(request, picture)
}

/** The onboarding activity's content (kind 8): its onboarding screen. */
class ImagingLambda(@JvmField val kind: Int, @JvmField val activity: OnboardingActivity, @JvmField val state: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: @Composable () -> Unit = { OnboardingScreen(activity) }
        (body as (Composer, Int) -> Unit).invoke(p1 as Composer, 0)
        return Unit
    }
}
