/*
 * Renders the optimal-size screen, which either collects body measurements or shows a size result,
 * and parses a Datadog RUM session object from JSON. The screen keeps only the birth-year text and
 * its error flag locally: every other input reads a field of optimalSizeInfos and reports a change
 * by handing setOptimalSize a copy with that one field replaced. The caller must pass the updated
 * state back in for a selection to appear. Whether the form or the result is shown depends only on
 * whether optimalSizeResult is DataEmpty.
 */
package app.ui2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.IconButtonStyle as ButtonStyle
import app.chart.ChartContent
import app.core.StringFormatter
import app.model2.Gender
import app.model2.SizeVariant
import app.sizing.OptimalSizeInfosUiState
import app.sizing.OptimalSizeSetter
import app.theme.Dimens
import app.theme.TextAppearance
import app.theme.ThemeTokens
import com.datadog.android.rum.model.ViewEvent.Plan
import com.datadog.android.rum.model.ViewEvent.DdSession
import app.ui.screens.BellyShapeSelector
import app.ui.screens.BirthYearInput
import app.ui.screens.BodyShapeSelector
import app.ui.screens.BraSizeSelector
import app.ui.screens.FitPreferenceSelector
import app.ui.screens.GenderSelector
import app.ui.screens.HeightInput
import app.ui.screens.OptimalSizeResultContent
import app.ui.screens.PrimaryButton
import app.ui.screens.WeightInput
import app.ui.text.LabelText
import app.ui.text.TextComponent
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import result.DataEmpty
import result.Result

/**
 * Stateless apart from the remembered birth-year field, so all form data lives with the caller.
 * Each callback copies the optimalSizeInfos captured in the current composition, so a change only
 * sticks once the caller recomposes with the new value.
 */
@Composable
fun OptimalSizeScreen(
    optimalSizeInfos: OptimalSizeInfosUiState,
    optimalSizeResultDetail: Result<*>?,
    optimalSizeResult: Result<*>,
    sizeVariant: SizeVariant?,
    setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
    saveOptimalSizeInfo: () -> Unit,
    onClickEditProfile: () -> Unit,
    onClickAddToCart: () -> Unit,
    onClose: () -> Unit
) {
    ChartContent.RenderChart()
    // Shared by the verticalScroll modifier and the scroll check below, which uses it to detect
    // when the user starts scrolling.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .verticalScroll(scrollState)
            .padding(horizontal = Dimens.spacingLarge)
    ) {
        Spacer(Modifier.padding(top = Dimens.spacingLarge).statusBarsPadding())
        // An empty result means no size has been computed yet, so the input form is shown; any
        // other result switches to the result view.
        if (optimalSizeResult is DataEmpty) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComponent(
                        text = stringResource(2131886792),
                        modifier = Modifier.padding(top = Dimens.spacingMedium, bottom = Dimens.spacingLarge),
                        appearance = TextAppearance(ThemeTokens.titleTypography, ThemeTokens.titleColor)
                    )
                    AppIconButton(
                        icon = closeIcon(),
                        modifier = Modifier.padding(vertical = Dimens.spacingMedium),
                        style = ButtonStyle.SUBTLE,
                        onClick = onClose
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge)
                ) {
                    // Remembered without keys, so the text is seeded once from optimalSizeInfos;
                    // later changes to birthYear from outside do not reach this field.
                    val birthYearValue = remember {
                        val birthYear = optimalSizeInfos.birthYear
                        // A birth year of 0 means unset and shows as an empty field; 1990 becomes
                        // "1990" with the cursor placed after the fourth character.
                        val text = birthYear.takeIf { it != 0 }?.toString() ?: ""
                        mutableStateOf(
                            TextFieldValue(
                                text = text,
                                selection = TextRange(text.length, text.length)
                            )
                        )
                    }
                    // Handed to BirthYearInput so that input can request focus; the same focus
                    // manager clears focus on scroll and on a complete year.
                    val focusRequester = remember { FocusRequester() }
                    val focusManager = LocalFocusManager.current
                    val isBirthYearError = remember { mutableStateOf(false) }

                    // The effect is keyed on Unit but sits inside this condition, so it runs once
                    // each time a scroll starts and is dropped when scrolling stops.
                    if (scrollState.isScrollInProgress) {
                        LaunchedEffect(Unit) {
                            focusManager.clearFocus()
                            val text = birthYearValue.value.text
                            // Only partial years are flagged: "198" has three characters and sets
                            // the error, while an empty field or "1985" does not.
                            isBirthYearError.value = text.isNotEmpty() && text.length != 4
                        }
                    }

                    // Each edit clears the error and stores the parsed year. Non-numeric text such
                    // as "19a" makes toIntOrNull return null, so 0 (unset) is stored.
                    BirthYearInput(
                        value = birthYearValue.value,
                        enabled = true,
                        isError = isBirthYearError.value,
                        focusRequester = focusRequester,
                        onValueChange = { value ->
                            birthYearValue.value = value
                            isBirthYearError.value = false
                            setOptimalSize(optimalSizeInfos.copy(birthYear = value.text.toIntOrNull() ?: 0))
                            if (value.text.length == 4) {
                                // Reaching four digits drops focus, which hides the keyboard once
                                // the year is complete.
                                focusManager.clearFocus()
                            }
                        }
                    )
                    BodyShapeSelector(
                        modifier = Modifier.focusable(),
                        selected = optimalSizeInfos.bodyShape?.name,
                        enabled = true,
                        onSelect = { value -> setOptimalSize(optimalSizeInfos.copy(bodyShape = value)) }
                    )
                    BellyShapeSelector(
                        selected = optimalSizeInfos.bellyShape?.name,
                        enabled = true,
                        onSelect = { value -> setOptimalSize(optimalSizeInfos.copy(bellyShape = value)) }
                    )
                    FitPreferenceSelector(
                        selected = optimalSizeInfos.fitPreference?.name,
                        enabled = true,
                        onSelect = { value -> setOptimalSize(optimalSizeInfos.copy(fitPreference = value)) }
                    )
                    HeightInput(
                        selected = optimalSizeInfos.height,
                        enabled = true,
                        onSelect = { value -> setOptimalSize(optimalSizeInfos.copy(height = value)) }
                    )
                    WeightInput(
                        selected = optimalSizeInfos.weight,
                        enabled = true,
                        onSelect = { value -> setOptimalSize(optimalSizeInfos.copy(weight = value)) }
                    )
                    // Read once per composition so that the same value both marks the selection
                    // and decides whether the bra inputs appear.
                    val gender = optimalSizeInfos.gender
                    GenderSelector(
                        selected = gender?.name,
                        enabled = true,
                        onSelect = { value -> setOptimalSize(optimalSizeInfos.copy(gender = value)) }
                    )
                    // Bra inputs are shown only for FEMALE. Switching to another gender hides
                    // them, but the copy calls leave the stored bra fields unchanged.
                    if (gender == Gender.FEMALE) {
                        BraSizeSelector(
                            bandSize = optimalSizeInfos.braBandSize,
                            cupSize = optimalSizeInfos.braCupSize,
                            braType = optimalSizeInfos.braType,
                            enabled = true,
                            onBandSizeSelect = { value -> setOptimalSize(optimalSizeInfos.copy(braBandSize = value)) },
                            onCupSizeSelect = { value -> setOptimalSize(optimalSizeInfos.copy(braCupSize = value)) },
                            onBraTypeSelect = { value -> setOptimalSize(optimalSizeInfos.copy(braType = value)) }
                        )
                    }
                    Column {
                        PrimaryButton(
                            text = stringResource(2131886791),
                            // Saving needs a complete four-digit birth year
                            enabled = birthYearValue.value.text.length == 4,
                            onClick = saveOptimalSizeInfo
                        )
                        Row(
                            modifier = Modifier.padding(vertical = Dimens.spacingMedium),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(2131231019),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            LabelText(
                                text = stringResource(2131886790),
                                appearance = TextAppearance(ThemeTokens.captionTypography, ThemeTokens.captionColor)
                            )
                        }
                        // Pads the end of the form by the navigation bar and keyboard heights so
                        // the last items can scroll above both.
                        Spacer(
                            Modifier
                                .navigationBarsPadding()
                                .imePadding()
                                .padding(bottom = Dimens.spacingExtraLarge)
                        )
                    }
                }
            }
        } else {
            // The result view has no title row, so the close button is aligned to the end of the
            // outer column by itself.
            AppIconButton(
                icon = closeIcon(),
                modifier = Modifier.padding(vertical = Dimens.spacingMedium).align(Alignment.End),
                style = ButtonStyle.SUBTLE,
                onClick = onClose
            )
            // Arguments are positional. The fourth is true when no size variant is chosen, and the
            // caller's add-to-cart, edit-profile and close actions are passed through unchanged.
            OptimalSizeResultContent(
                null,
                optimalSizeResultDetail,
                optimalSizeResult,
                sizeVariant == null,
                onClickAddToCart,
                onClickEditProfile,
                onClose
            )
        }
    }
}

/**
 * Both keys are optional: a missing key yields null for that field. A present value that matches
 * no enum constant makes first throw NoSuchElementException, which is rethrown as
 * JsonParseException. Only the four caught exception types are wrapped; any other propagates
 * unchanged.
 */
fun parseDdSession(jsonObject: JsonObject): DdSession =
    try {
        // Matches the JSON string against each constant's jsonValue rendered as a string, not
        // against the constant's name.
        val plan: Plan? =
            jsonObject.get("plan")?.asString?.let { jsonString ->
                Plan.values().first { it.jsonValue.toString() == jsonString }
            }
        // Delegated to the lookup helper below, which matches against toString of the
        // StringFormatter constants.
        val sessionPrecondition: StringFormatter? =
            jsonObject.get("session_precondition")?.asString?.let { jsonString ->
                parseSessionPrecondition(jsonString)
            }

        DdSession(plan, sessionPrecondition)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    }

/**
 * Linear scan over all constants; the first constant whose toString equals the input wins, and no
 * match throws NoSuchElementException.
 */
private fun parseSessionPrecondition(jsonString: String): StringFormatter =
    StringFormatter.values().first { it.toString() == jsonString }
