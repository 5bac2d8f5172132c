/*
 * Builds a lens selector screen in Compose. It shows a surface holding a back navigation bar, a
 * full-size background box and a vertically scrolling column of four icon rows, and that column
 * ends in a spacer that clears the navigation bar. Two modifier helpers clip content through a
 * graphics layer. A camera helper takes a requested lens facing and the logical camera ids, and
 * picks the other of cameras "0" and "1" by reading that camera's facing; any
 * CameraAccessExceptionCompat from the lookup passes to the caller.
 */
package app.ui2

import activity.main.coroutines.MainScaffoldController
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.ui2.IconRowContents
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens

@Composable
fun MainScaffoldController.LensSelectorContent(
    onClickBack: () -> Unit,
) {
    // One light/dark pair is built here and handed to both the surface and the back bar, so the
    // two always use the same colors.
    val colors = CompleteColor(ColorToken.SurfaceLight, ColorToken.SurfaceDark)
    ContentSurface(
        colors = colors,
    ) {
        BackNavigationBar(colors = colors, onClickBack = onClickBack)
    }

    // The box has no content; it only paints the background color over the full available size.
    Box(
        Modifier
            .fillMaxSize()
            .background(CompleteColor(ColorToken.BackgroundLight, ColorToken.BackgroundDark).toColor())
    )

    // rememberScrollState keeps the scroll position across recompositions.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        IconRow(IconRowContents.firstRow)
        IconRow(IconRowContents.secondRow)
        IconRow(IconRowContents.thirdRow)
        IconRow(IconRowContents.fourthRow)
        // Its height is the navigation bar inset plus bottomSpacing, so the last row can scroll
        // clear of the system navigation bar.
        Spacer(
            Modifier
                .navigationBarsPadding()
                .height(Dimens.bottomSpacing)
        )
    }
}

@Composable
fun IconRow(content: @Composable ColumnScope.() -> Unit) {
    // The caller's lambda becomes the Column's content unchanged, so its items stack vertically
    // with itemSpacing between them and screenPadding on every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        content = content
    )
}

fun Modifier.withColorClip(shape: Shape): Modifier =
    this.graphicsLayer(shape = shape, clip = true)

/**
 * graphicsLayer's default shape is a rectangle, so this clips to the layer's bounds.
 */
fun Modifier.withClipOnly(): Modifier =
    this.graphicsLayer(clip = true)

/**
 * When cameras "0" and "1" both exist and the one checked already has the requested
 * lens facing, returns the id of the other one; otherwise returns null.
 */
@Throws(CameraAccessExceptionCompat::class)
fun CameraManagerCompat.selectLensId(
    facing: Int?,
    logicalCameraIds: List<String>
): String? {
    // A null facing returns before any camera is queried.
    if (facing == null) {
        return null
    }
    // Both ids must be listed; for example, ["0", "2"] returns null without reading any
    // characteristics.
    if (!logicalCameraIds.contains("0") || !logicalCameraIds.contains("1")) {
        return null
    }

    // Only camera "0" is read for a back request and only camera "1" for a front request. For
    // example, BACK with camera "0" reporting BACK gives "1", and any other facing value ends in
    // null.
    return if (facing == CameraCharacteristics.LENS_FACING_BACK) {
        if (getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) ==
            CameraCharacteristics.LENS_FACING_BACK
        ) {
            "1"
        } else {
            null
        }
    } else if (facing == CameraCharacteristics.LENS_FACING_FRONT &&
        getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) ==
        CameraCharacteristics.LENS_FACING_FRONT
    ) {
        "0"
    } else {
        null
    }
}
