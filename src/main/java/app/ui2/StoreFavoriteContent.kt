/*
 * Shows the favourite-store card when a store is set and otherwise a prompt card; every path that
 * changes the favourite calls onClickChangeFavoriteStore. The file also builds a FontResolver from
 * a context-backed loader and a weight interceptor. Its index checks return quietly on valid
 * input. Otherwise they throw IndexOutOfBoundsException with a message from lenientFormat, and
 * badPositionIndex supplies the text for a bad start or end.
 */
package app.ui2

import app.R

import android.content.Context
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.fonts.ContextFontLoader
import app.fonts.FontResolver
import app.fonts.FontWeightAdjustmentReader
import app.fonts.FontWeightInterceptor
import app.res.PainterLoader
import app.theme.AppColors
import app.theme.ColorToken
import app.theme.Dimens
import app.store.hours.ConsentState
import app.ui.screens.PageStateUi
import app.ui.text.renderBody
import app.ui.text.renderHeadline
import app.model2.StoreEntity

@Composable
fun StoreFavoriteContent(
    modifier: Modifier = Modifier,
    store: StoreEntity?,
    consentState: ConsentState?,
    onClickChangeFavoriteStore: () -> Unit,
    onClickStoreInfo: (StoreEntity) -> Unit,
) {
    if (store != null) {
        // The caller's modifier is chained after the full width and intrinsic max height, so it
        // adds to these settings rather than replacing them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .then(modifier),
            horizontalAlignment = Alignment.Start
        ) {
            // clickable comes before padding, so the padded area also responds to taps and opens
            // the store info.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onClickStoreInfo.invoke(store) }
                    )
                    .padding(horizontal = Dimens.spacingXl, vertical = Dimens.spacingL)
            ) {
                store.name.orEmpty().renderHeadline(
                    textColor = ColorToken(AppColors.primary, AppColors.onPrimary)
                )

                // The status label appears only when a consent state is known; a null state leaves
                // only the store name.
                if (consentState != null) ScheduleScreens.renderStatusLabel(
                    consentState = consentState
                )
            }

            // Tapping anywhere in this row, star icon or text, goes through the change-favourite
            // callback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onClickChangeFavoriteStore() })
                    .padding(horizontal = Dimens.spacingXl, vertical = Dimens.spacingXl),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXl),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No content description is given, so accessibility services rely on the text
                // beside the icon.
                ImageVectorIcon(
                    VectorParser.loadImageVector(R.drawable.vc_star_filled),
                    null,
                    tint = ColorToken(
                        AppColors.star, AppColors.starOutline
                    )
                )
                FormatUtils.getStringResource(R.string.string_store_in_all_kinds_of_shapes).renderBody(
                    textColor = ColorToken(
                        AppColors.primary, AppColors.onPrimary
                    )
                )

            }

        }
    } else PageStateUi.TitledImageCard(
        title = FormatUtils.getStringResource(R.string.input_pick_favorite_store),
        icon = PainterLoader.load(R.drawable.vc_star_filled),
        onClick = onClickChangeFavoriteStore
    )
}

fun createFontResolver(context: Context): FontResolver {
    val loader = ContextFontLoader(context)
    // The system font weight adjustment is only available from API 31.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustmentReader.read(context) else 0
    // On devices below API 31 the interceptor is built with an adjustment of 0.
    val interceptor = FontWeightInterceptor(weightAdjustment)
    return FontResolver(loader, interceptor)
}

/**
 * Valid indexes satisfy 0 <= index < size. For example, index 5 with size 3 throws "index (5) must
 * be less than size (3)", and index -1 throws "index (-1) must not be negative".
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        // A negative size is only noticed when the index is non-negative, and it raises
        // IllegalArgumentException instead of an index error. With a negative index the
        // negative-index message wins.
        if (size < 0) {
            val sizeMessage = com.google.android.gms.internal.measurement.H2.h(size, "negative size: ")
            throw IllegalArgumentException(sizeMessage)
        }
        message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * A range is valid when 0 <= start <= end <= size. The message checks start first, then end, then
 * their order. With size 5: start -1 reports the start, start 2 and end 7 gives "end index (7)
 * must not be greater than size (5)", and start 2 and end 1 gives "end index (1) must not be less
 * than start index (2)".
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

/**
 * Returns the message rather than throwing it, so the caller decides which exception to raise. The
 * only exception raised here is the one for a negative size.
 */
fun badPositionIndex(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(com.google.android.gms.internal.measurement.H2.h(size, "negative size: "))
    }
    return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}
