package app.ui2

// Moved from CaptureRequestHelper.kt (the same merged file of the first commit): a label row whose text helpers and
// restart lambda exist nowhere, camera2's capture-request builder and a Datadog RUM tracker factory, none called
// by the app; this file stays out of the build (README).

import K0.*

import Y7.E5_2
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.Surface
import app.ui.text.TextComponents
import app.picker.WheelPickerDisplayLambda
import app.resources.Strings
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import java.util.Collections
import java.util.Objects
import kotlin.jvm.functions.Function1

fun showLabel(
    stringRes: Int,
    value: String?,
    composer: K0.o,
    changed: Int,
) {
    // Compose change bits per parameter: for stringRes 4 means changed and 2 means same; for value
    // 32 means changed and 16 means same.
    composer.W(-35278970)
    val dirtyRes =
        if ((changed and 0xe) == 0) {
            (if (composer.f(stringRes)) 4 else 2) or changed
        } else {
            changed
        }
    val dirty =
        if ((changed and 0x70) == 0) {
            dirtyRes or (if (composer.h(value)) 32 else 16)
        } else {
            dirtyRes
        }
    // 18 is 2 | 16, so both parameters are unchanged; the body is skipped only if the composer
    // also allows skipping.
    if ((dirty and 0x5b) == 18 && composer.y()) {
        composer.O()
    } else {
        val rowModifier: W0.q_2 =
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.a_2.b(W0.n.b, d1.r_2.f, d1.H_2.a),
                1.0f,
            )
        val verticalAlignment: androidx.compose.ui.Alignment.Vertical = W0.d_2.j
        val horizontalArrangement: k0.d_2 = k0.n.a
        val measurePolicy: k0.w0_2 = k0.v0_2.a(k0.n.g(Dimens.spacing), verticalAlignment, composer, 48)
        val compositeKeyHash = composer.P
        val localMap: androidx.compose.runtime.CompositionLocalMap = composer.n()
        val materialized: W0.q_2 = W0.a_2.d(composer, rowModifier)
        val nodeFactory: u1.j = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        // Measure policy, locals and modifier are written into the node every pass; the key hash
        // is rewritten only on insert or when it differs.
        K0.b_2.z(composer, measurePolicy, u1.k_2.f)
        K0.b_2.z(composer, localMap, u1.k_2.e)
        val setCompositeKeyHash: u1.i_2 = u1.k_2.g
        if (composer.O || composer.I() != compositeKeyHash) {
            N6.O0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        K0.b_2.z(composer, materialized, u1.k_2.d)
        val fontWeight: androidx.compose.ui.layout.ContentScale = s1.p_2.b
        LabelText.render(
            Strings.resolve(stringRes, dirty and 0xe, composer),
            value,
            null,
            null,
            fontWeight,
            0.0f,
            null,
            composer,
            (dirty and 0x70) or 0x6008,
            108,
        )
        TextComponents.labelAction(
            0,
            0,
            0,
            0,
            (dirty shr 3) and 0xe,
            508,
            null,
            composer,
            CompleteColor(ColorToken.primary, ColorToken.secondary, ColorTheme.DARK),
            null,
            value,
            null,
        )
        composer.q(true)
    }
    // On recomposition the scope calls back with the same arguments, so the label redraws without
    // its caller recomposing.
    val scope = composer.s()
    if (scope != null) {
        scope.d = WheelPickerDisplayLambda(stringRes, changed, value)
    }
}

fun applyRequestOptions(
    builder: CaptureRequest.Builder,
    config: I.g0_2,
) {
    val options: I.m0_2 = F.f_2.d(config).c()
    // Each option is copied separately, so a key this device rejects is logged and dropped without
    // losing the others.
    for (option in options.f() as Set<I.c_2>) {
        val key = option.c as CaptureRequest.Key<Any?>
        try {
            builder.set(key, options.h(option))
        } catch (ex: IllegalArgumentException) {
            E5_2.c("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
        }
    }
}

fun applyCaptureIntent(
    builder: CaptureRequest.Builder,
    templateType: Int,
    quirks: D.a_2,
) {
    // Template 3 (record) may be forced to preview intent, template 4 (video snapshot) to still capture
    val intentOptions: Map<CaptureRequest.Key<*>, Any> =
        if (templateType == 3 && quirks.a) {
            val options = HashMap<CaptureRequest.Key<*>, Any>()
            options[CaptureRequest.CONTROL_CAPTURE_INTENT] = 1
            Collections.unmodifiableMap(options)
        } else if (templateType == 4) {
            if (quirks.b) {
                val options = HashMap<CaptureRequest.Key<*>, Any>()
                options[CaptureRequest.CONTROL_CAPTURE_INTENT] = 2
                Collections.unmodifiableMap(options)
            } else {
                Collections.emptyMap()
            }
        } else {
            Collections.emptyMap()
        }
    // An empty map leaves the template's own capture intent in place.
    for (entry in intentOptions.entries) {
        builder.set(entry.key as CaptureRequest.Key<Any>, entry.value)
    }
}

@Throws(CameraAccessException::class)
fun buildCaptureRequest(
    captureConfig: I.H_2,
    device: CameraDevice?,
    configuredSurfaceMap: HashMap<I.M_2, Surface>,
    isRepeating: Boolean,
    quirks: D.a_2,
): CaptureRequest? {
    // With no device, null is returned and no request is built.
    if (device == null) {
        return null
    }
    val deferrableSurfaces = Collections.unmodifiableList(captureConfig.a) as List<I.M_2>
    val targetSurfaces = ArrayList<Surface>()
    // Every surface in the config must already be configured; a missing one throws rather than
    // being skipped.
    for (deferrableSurface in deferrableSurfaces) {
        val surface =
            configuredSurfaceMap[deferrableSurface]
                ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
        targetSurfaces.add(surface)
    }
    // A request with no output target can't be submitted, so null is returned instead.
    if (targetSurfaces.isEmpty()) {
        return null
    }
    val templateType = captureConfig.c
    val captureResult: I.p_2? = captureConfig.g
    val builder: CaptureRequest.Builder
    // Reprocessing needs a full capture result; a partial or missing one falls through to a normal
    // template.
    if (templateType == 5 && captureResult != null && captureResult.k() is TotalCaptureResult) {
        E5_2.b("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
        builder = device.createReprocessCaptureRequest(captureResult.k() as TotalCaptureResult)
    } else {
        E5_2.b("Camera2CaptureRequestBuilder", "createCaptureRequest")
        builder =
            if (templateType == 5) {
                // Without a reprocessable result, fall back to preview or still capture template
                device.createCaptureRequest(if (isRepeating) 1 else 2)
            } else {
                device.createCaptureRequest(templateType)
            }
    }
    applyCaptureIntent(builder, templateType, quirks)
    val fpsRangeOption: I.c_2 = I.H_2.j
    var fpsRange: Any? = I.g_2.f
    val implementationOptions: I.g0_2 = captureConfig.b
    // A missing option keeps the default range, and in that case no AE target range is set.
    try {
        fpsRange = implementationOptions.h(fpsRangeOption)
    } catch (ignored: IllegalArgumentException) {
    }
    val range = fpsRange as Range<*>?
    Objects.requireNonNull(range)
    var targetFpsRange: Any? = I.g_2.f
    if (range != targetFpsRange) {
        val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
        val targetFpsOption: I.c_2 = I.H_2.j
        try {
            targetFpsRange = implementationOptions.h(targetFpsOption)
        } catch (ignored: IllegalArgumentException) {
        }
        val targetRange = targetFpsRange as Range<Int>?
        Objects.requireNonNull(targetRange)
        builder.set(key, targetRange)
    }
    // Mode 1 on either setting turns stabilization off and wins over mode 2. Otherwise the first
    // setting's mode 2 selects value 2, the second setting's mode 2 selects value 1, and any other
    // case leaves the template value.
    if (captureConfig.a() != 1 && captureConfig.b() != 1) {
        if (captureConfig.a() == 2) {
            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
        } else if (captureConfig.b() == 2) {
            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
        }
    } else {
        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
    }
    val rotationOption: I.c_2 = I.H_2.h
    val optionMap = implementationOptions.a
    if (optionMap.containsKey(rotationOption)) {
        builder.set(CaptureRequest.JPEG_ORIENTATION, implementationOptions.h(rotationOption) as Int?)
    }
    val qualityOption: I.c_2 = I.H_2.i
    if (optionMap.containsKey(qualityOption)) {
        // JPEG_QUALITY is a byte key; quality values from 1 to 100 fit without wrapping.
        builder.set(CaptureRequest.JPEG_QUALITY, (implementationOptions.h(qualityOption) as Int).toByte())
    }
    // This runs after the specific keys, so a generic option with the same key overrides them.
    applyRequestOptions(builder, implementationOptions)
    for (surface in targetSurfaces) {
        builder.addTarget(surface)
    }
    // The tag comes back on the capture callbacks, which lets results be matched to this config.
    builder.setTag(captureConfig.f)
    return builder.build()
}

@Throws(CameraAccessException::class)
fun buildTemplateRequest(
    captureConfig: I.H_2,
    device: CameraDevice?,
    quirks: D.a_2,
): CaptureRequest? {
    if (device == null) {
        return null
    }
    val templateType = captureConfig.c
    E5_2.b("Camera2CaptureRequestBuilder", "template type = $templateType")
    // Template-only requests get no targets, frame rate, stabilization or JPEG settings; only the
    // intent and the generic options are applied.
    val builder = device.createCaptureRequest(templateType)
    applyCaptureIntent(builder, templateType, quirks)
    applyRequestOptions(builder, captureConfig.b)
    return builder.build()
}

fun J5.a_2.createRumEventTracker(
    rumDataWriter: I5.a_2,
    eventType: I5.c_2,
    eventSource: Function1<*, *>,
): J6.c_2 {
    return J6.c_2(this, rumDataWriter, eventType, eventSource)
}
