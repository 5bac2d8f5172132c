/*
 * Shows city autocomplete results as a themed list of clickable cards, and parses version strings.
 * showResultList paints the background for the given theme and emits one showResultCard for each
 * result inside StoreListHost, passing the tapped entity back through onClickResult. parseVersion
 * splits a string into dot-separated parts and an optional pre-release suffix.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.StoreListHost
import app.ui.text.renderBody
import app.model2.CityAutocompleteEntity
import versioning.Version
import versioning.VersionPart

@Composable
fun showResultCard(
    result: CityAutocompleteEntity,
    modifier: Modifier = Modifier,
    colorTheme: ColorTheme = ColorTheme.AUTO,
    completeColor : CompleteColor = CompleteColor(ColorToken.textPrimary, ColorToken.textSecondary, colorTheme),
    onClick: () -> Unit,
) {
    // The caller's modifier is chained after fillMaxWidth and clickable, so it acts inside the
    // clickable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick.invoke()
            }.then(modifier)
    ) {
        renderBody(
            text = result.fullname,
            color = completeColor,
            modifier = Modifier.padding(Dimens.spacingMedium),
        )
    }
}

@Composable
fun showResultList(
    results: List<CityAutocompleteEntity>,
    colorTheme: ColorTheme,
    modifier: Modifier,
    onClickResult: (CityAutocompleteEntity) -> Unit,
) {
    Box(
        modifier = modifier
            .background(
                CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark, colorTheme).toColor()
            )
    ) {
        // items is the LazyListScope extension, so the StoreListHost block runs with a
        // LazyListScope receiver.
        StoreListHost {
            items(results) { result ->
                showResultCard(
                    result = result,
                    colorTheme = colorTheme,
                    onClick = { onClickResult(result) }
                )
            }
        }

    }
}

/**
 * Only the first '-' splits the string, so "1.2.0-beta-1" gives parts 1, 2 and 0 with preRelease
 * "beta-1". Without a '-', preRelease is null, and an empty string yields a single empty part.
 */
fun parseVersion(version: String): Version {
    val fragments = version.trim().split("-", limit = 2)
    return Version(
        preRelease = fragments
            .getOrNull(1)
            ?.let { VersionPart(it) },
        parts = fragments[0]
            .split(".")
            .map { VersionPart(it) }
    )
}
