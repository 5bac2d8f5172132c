/*
 * Shows the outcome of a size calculation: a loading indicator while no final result exists, a
 * message sheet for errors or a missing size, and otherwise a sheet with the size, a progress bar
 * for its percentage and buttons to add to cart, edit the profile or close. showResult branches on
 * the Result type and, for errors, on the cause, handing a found size to showResultDetails, which
 * puts showProgress inside a ResultSheet. A Gson reader for CiTest sits beside them. The
 * ResultScreens object exposes showResult and showResultDetails as static methods that take a
 * Composer and run the private render wrappers with it.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.error2.OptimalSizeBadRequest
import com.datadog.android.rum.model.ErrorEvent.CiTest
import app.model2.OptimalSizeResultEntity
import result.ErrorResult
import result.Result
import result.SuccessResult
import app.theme.AppColors
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.Radii
import app.ui.ButtonStyle
import app.ui.IconButtonStyle
import app.ui.components.AppButton
import app.ui2.LoadingIndicator
import app.ui.components.AppIconButton
import app.ui.components.resolveColor
import app.model2.Size2
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Used by every branch that has no size to show; its only action is a close icon that runs the
 * given onClick, and in showResult that is always onClickEditProfile rather than onClose.
 */
@Composable
private fun showMessage(title: String, message: String, onClick: () -> Unit) {
    ResultSheet(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
        title = rememberTitle(title),
        actions = {
            AppIconButton(
                icon = Icons.Filled.Close,
                contentDescription = null,
                style = IconButtonStyle.SUBTLE,
                onClick = onClick,
            )
        },
        content = {
            Text(text = message)
        },
    )
}

/**
 * A SuccessResult must hold an OptimalSizeResultEntity, or the cast below throws
 * ClassCastException; an ErrorResult picks its message by cause; any other Result shows a centered
 * loading indicator.
 */
@Composable
internal fun showResult(modifier: Modifier,
                        secondaryResult: Result<*>?,
                        result: Result<*>,
                        enabled: Boolean,
                        onClickAddToCart: () -> Unit,
                        onClickEditProfile: () -> Unit,
                        onClose: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (result) {
            is SuccessResult<*> -> {
                val value = result.value as OptimalSizeResultEntity
                // A success without optimalSize is shown as a message, not an error: the success
                // heading with the no-size text, with the edit-profile path.
                if (value.optimalSize != null) {
                    showResultDetails(
                        optimal = value,
                        result = secondaryResult,
                        size = value.optimalSize!!,
                        enabled = enabled,
                        onClick = onClickAddToCart,
                        onClickEdit = onClickEditProfile,
                        onClose = onClose,
                    )
                } else {
                    showMessage(
                        stringResource(R.string.size_calculated_sucess_heading),
                        stringResource(R.string.size_calculated_sucess_no_size),
                        onClickEditProfile,
                    )
                }
            }
            is ErrorResult -> {
                // Only OptimalSizeBadRequest gets its own no-size error text; any other cause
                // falls back to the same heading and text as a success without a size.
                when (result.cause) {
                    is OptimalSizeBadRequest -> showMessage(
                        stringResource(R.string.size_calculated_error_no_size_heading),
                        stringResource(R.string.size_calculated_error_no_size),
                        onClickEditProfile,
                    )
                    else ->             showMessage(
                        stringResource(R.string.size_calculated_sucess_heading),
                        stringResource(R.string.size_calculated_sucess_no_size),
                        onClickEditProfile,
                    )
                }
            }
            else -> {
                // Reached for any Result subtype other than SuccessResult or ErrorResult.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator()
                }
            }
        }
    }
}

/**
 * The three cells are weighted 0.2, 0.8 and 0.2, so the bar takes two thirds of the row width,
 * between the outlined size label and the percentage text.
 */
@Composable
private fun showProgress(size: Size2, enabled: Boolean) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.weight(0.2f),
        ) {
            Surface(
                modifier = Modifier,
                shape = RoundedCornerShape(Radii.card),
                color = Color.Transparent,
                border = BorderStroke(0.5.dp, resolveColor(CompleteColor(AppColors.borderLight, AppColors.borderDark))),
            ) {
                Text(text = size.size)
            }
            // The badge is drawn only when enabled, offset 8 dp right and 8 dp up from the box's
            // top-end corner so that it overlaps the outline.
            if (enabled) {
                Image(
                    painter = painterResource(2131231037),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = 8.dp, y = (-8).dp)
                        .align(Alignment.TopEnd),
                )
            }
        }
        val trackColor = resolveColor(CompleteColor(AppColors.trackLight, AppColors.trackDark))
        val color = resolveColor(CompleteColor(AppColors.accentLight, AppColors.accentDark))
        // Dividing percent by 100 maps a percentage to the indicator's fractional scale, where 1
        // fills the whole track.
        LinearProgressIndicator(
            progress = { (size.percent / 100).toFloat() },
            modifier = Modifier
                .weight(0.8f)
                .height(6.dp)
                .padding(horizontal = Dimens.spacing),
            color = color,
            trackColor = trackColor,
            strokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
            gapSize = (-10).dp,
            drawStopIndicator = {},
        )
        // toInt drops any fractional part instead of rounding, so the label can read lower than
        // the bar's exact fill.
        Text(
            text = "${(size.percent).toInt()}%",
            modifier = Modifier.weight(0.2f),
            color = resolveColor(CompleteColor(AppColors.textLight, AppColors.textDark)),
        )
    }
}
/**
 * The cart icon appears only when enabled, the same flag that shows the badge in showProgress, so
 * both appear or vanish together.
 */
@Composable
private fun showResultDetails(
    optimal: OptimalSizeResultEntity,
    result: Result<*>?,
    size: Size2,
    enabled: Boolean,
    onClick: () -> Unit,
    onClickEdit: () -> Unit,
    onClose: () -> Unit
) {
    ResultSheet(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
        title = rememberTitle(stringResource(2131886789)),
        actions = {
            if (enabled) {
                AppIconButton(
                    icon = Icons.Filled.ShoppingCart,
                    contentDescription = null,
                    style = IconButtonStyle.FULL,
                    onClick = onClick,
                )
            }
            AppIconButton(
                icon = Icons.Filled.Close,
                contentDescription = null,
                style = IconButtonStyle.SUBTLE,
                onClick = onClose,
            )
        },
        content = {
            showProgress(
                size = size,
                enabled = enabled)
        },
    )
    // This button sits outside the ResultSheet, so it is laid out as the next child of
    // showResult's centered Column, below the sheet.
    AppButton(
        text = stringResource(2131886792),
        style = ButtonStyle.SUBTLE,
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
        onClick = onClickEdit,
    )
}

/**
 * test_execution_id is required: a missing key fails the !! with NullPointerException, which, like
 * IllegalStateException or NumberFormatException from the read, is rethrown as JsonParseException
 * keeping the cause.
 */
fun parseCiTest(jsonObject: JsonObject): CiTest =
    try {
        CiTest(
            testExecutionId = jsonObject["test_execution_id"]!!.asString,
        )
    } catch (exc: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type CiTest", exc)
    } catch (exc: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type CiTest", exc)
    } catch (exc: NullPointerException) {
        throw JsonParseException("Unable to parse json into type CiTest", exc)
    }

/**
 * Forwards every argument unchanged to showResult; the static ResultScreens.showResult wraps this
 * call in a composable lambda.
 */
@Composable
private fun renderResult(
    modifier: Modifier, secondaryResult: Result<*>?, result: Result<*>, enabled: Boolean, onClickAddToCart: () -> Unit,
    onClickEditProfile: () -> Unit, onClose: () -> Unit,
) = showResult(modifier, secondaryResult, result, enabled, onClickAddToCart, onClickEditProfile, onClose)

/**
 * Forwards every argument unchanged to showResultDetails, for ResultScreens.showResultDetails to
 * wrap.
 */
@Composable
private fun renderResultDetails(
    optimal: OptimalSizeResultEntity, result: Result<*>?, size: Size2, enabled: Boolean, onClick: () -> Unit,
    onClickEdit: () -> Unit, onClose: () -> Unit,
) = showResultDetails(optimal, result, size, enabled, onClick, onClickEdit, onClose)

/** The size result composables called with an explicit composer, as the decompiled restart lambdas do. */
object ResultScreens {
    // The composable call is wrapped in a lambda that is then invoked as a function of a Composer
    // and an Int, passing the given composer and 0 as the change flags, so the body records into
    // the caller's composition.
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showResult(
        modifier: Modifier, secondaryResult: Result<*>?, result: Result<*>, enabled: Boolean, onClickAddToCart: () -> Unit,
        onClickEditProfile: () -> Unit, onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            renderResult(modifier, secondaryResult, result, enabled, onClickAddToCart, onClickEditProfile, onClose)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    // Same pattern as showResult above, running renderResultDetails with the supplied composer and
    // change flags of 0.
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showResultDetails(
        optimal: OptimalSizeResultEntity, result: Result<*>?, size: Size2, enabled: Boolean, onClick: () -> Unit,
        onClickEdit: () -> Unit, onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            renderResultDetails(optimal, result, size, enabled, onClick, onClickEdit, onClose)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
