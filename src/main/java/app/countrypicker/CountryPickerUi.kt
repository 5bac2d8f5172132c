/*
 * Renders a selectable list of countries, each leading to one or more environments, and supplies
 * helpers that turn integer codes into WorkManager values and back and rebuild content URI
 * triggers from bytes. CountryItem picks a layout by how many environments a country has. A single
 * environment becomes one clickable row, while several become an expandable group whose rows each
 * report their own environment. The caller owns the current selection and passes it down; the
 * layouts only compare against it and report clicks through onClick, keeping no selection of their
 * own. Country labels and test tags both come from countryDisplayName, so they follow the device's
 * default locale.
 */
package app.countrypicker

import android.net.Uri
import android.os.Build
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import app.model2.CountryEntity
import app.model2.EnvironmentEntity
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.DisplayPanels
import app.ui.text.BodyText as SecondaryText
import app.ui.text.SubtitleText as RegularText
import app.ui.text.TitleText as EmphasizedText
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Draws a trailing indicator whose image depends on whether the row is the selected one and whose
 * tint depends on darkMode. The full-width box with CenterEnd alignment pushes the icon to the
 * right edge of whatever row contains it.
 */
@Composable
fun CountryArrow(
    selected: Boolean,
    darkMode: Boolean,
) {
    val tint = if (darkMode) ColorToken.contentDark else ColorToken.iconLight
    val icon = if (selected) {
        ImageVector.vectorResource(id = 2131230990)
    } else {
        ImageVector.vectorResource(id = 2131230989)
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = tint,
        )
    }
}

/**
 * Chooses between the two country layouts and forwards the picked environment unchanged to
 * onClick.
 */
@Composable
fun CountryItem(
    modifier: Modifier = Modifier,
    country: CountryEntity,
    darkMode: Boolean,
    selected: EnvironmentEntity?,
    onClick: (EnvironmentEntity) -> Unit,
) {
    // animateContentSize lets the column's height change smoothly when a group shows or hides its
    // environment rows.
    Column(modifier = modifier.animateContentSize()) {
        // A country with a single environment is selected directly, otherwise it expands into its environments.
        if (country.availableEnvironments.size == 1) {
            SingleEnvironmentCountry(
                country = country,
                darkMode = darkMode,
                selected = selected,
                onClick = { onClick(it) },
            )
        } else {
            CountryGroup(
                country = country,
                darkMode = darkMode,
                selected = selected,
                onClick = { onClick(it) },
            )
        }
    }
}

/**
 * Shows a country header with a toggle icon and, while expanded, one indented row per environment.
 * Clicking the header only toggles expansion, while clicking an environment row reports that
 * environment.
 */
@Composable
fun CountryGroup(
    modifier: Modifier = Modifier,
    country: CountryEntity,
    darkMode: Boolean,
    selected: EnvironmentEntity?,
    onClick: (EnvironmentEntity) -> Unit,
) {
    // When selected is null, contains is false unless the list holds null, so the group starts
    // collapsed.
    val hasSelection = country.availableEnvironments.contains(selected)
    // The remembered state is seeded only on first composition, so a later change of selected
    // neither expands nor collapses a group already on screen.
    val expanded = remember { mutableStateOf(hasSelection) }
    // A 45 degree turn of the Add icon marks the expanded state. It starts already turned when the
    // group opens because it holds the selection, so the icon and the expansion agree from the
    // first frame.
    val rotation = remember { mutableFloatStateOf(if (hasSelection) 45f else 0f) }
    // Eases the icon toward the target angle over 500 ms instead of snapping when the header is
    // tapped.
    val animatedRotation by animateFloatAsState(
        targetValue = rotation.floatValue,
        animationSpec = tween(durationMillis = 500),
    )
    val code = country.countryCode
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DisplayPanels.CountryFlag(modifier = Modifier, countryCode = code)
        // Dark mode only changes which text composable renders the name; the color argument is the
        // same in both branches.
        if (darkMode) {
            EmphasizedText(
                text = countryDisplayName(code),
                color = CompleteColor(ColorToken.contentLight, ColorToken.contentDark, ColorTheme.DARK),
            )
        } else {
            RegularText(
                text = countryDisplayName(code),
                color = CompleteColor(ColorToken.contentLight, ColorToken.contentDark, ColorTheme.DARK),
            )
        }
        // Only this trailing box toggles the group, and it updates expansion and target angle
        // together so they cannot drift apart. The tag is the localized name, so tests that look
        // it up depend on the default locale. indication = null means the tap shows no ripple.
        Box(
            modifier = Modifier
                .testTag(countryDisplayName(code))
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        expanded.value = !expanded.value
                        rotation.floatValue = if (expanded.value) 45f else 0f
                    },
                ),
            contentAlignment = Alignment.CenterEnd,
        ) {
            val tint = if (darkMode) ColorToken.contentDark else ColorToken.iconLight
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.rotate(animatedRotation),
                tint = tint,
            )
        }
    }
    if (expanded.value) {
        // Emits one row per environment in list order, each reporting its own environment when
        // tapped.
        country.availableEnvironments.map { environment ->
            val isSelected = environment == selected
            // The tag joins display name and environment name; for example, code "DE" on an
            // English device with an environment named "prod" gives "Germany - prod".
            Row(
                modifier = Modifier
                    .testTag(countryDisplayName(code) + " - " + environment.name)
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(start = Dimens.nestedIndent, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .clickable { onClick(environment) },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SecondaryText(
                    text = environment.name,
                    color = CompleteColor(ColorToken.contentLight, ColorToken.contentDark, ColorTheme.DARK),
                )
                // The arrow marks the row whose environment equals selected, using
                // EnvironmentEntity's own equality.
                CountryArrow(selected = isSelected, darkMode = darkMode)
            }
        }
    }
}

/**
 * One clickable row for a country with exactly one environment; tapping it reports that
 * environment.
 */
@Composable
fun SingleEnvironmentCountry(
    modifier: Modifier = Modifier,
    country: CountryEntity,
    darkMode: Boolean,
    selected: EnvironmentEntity?,
    onClick: (EnvironmentEntity) -> Unit,
) {
    // True when that single environment is the current selection, which decides the arrow's image.
    val hasSelection = country.availableEnvironments.contains(selected)
    // first() throws NoSuchElementException on an empty list; CountryItem only routes here when
    // the size is exactly 1. Because clickable comes after padding, taps on the vertical padding
    // band are not handled.
    Row(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .padding(vertical = Dimens.itemVerticalPadding)
            .fillMaxWidth()
            .clickable { onClick(country.availableEnvironments.first()) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val code = country.countryCode
        DisplayPanels.CountryFlag(modifier = Modifier, countryCode = code)
        if (darkMode) {
            // The extra start padding adds to the 8 dp arrangement spacing, giving the name more
            // room after the flag than in CountryGroup's header.
            EmphasizedText(
                text = countryDisplayName(code),
                color = CompleteColor(ColorToken.contentLight, ColorToken.contentDark, ColorTheme.DARK),
                modifier = Modifier.padding(start = Dimens.rowSpacing),
            )
        } else {
            RegularText(
                text = countryDisplayName(code),
                color = CompleteColor(ColorToken.contentLight, ColorToken.contentDark, ColorTheme.DARK),
                modifier = Modifier.padding(start = Dimens.rowSpacing),
            )
        }
        CountryArrow(selected = hasSelection, darkMode = darkMode)
    }
}

// Reads a count, then a URI string and a descendants flag for each trigger; I/O errors are only printed.
fun bytesToContentUriTriggers(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
    // LinkedHashSet keeps triggers in the order they were read.
    val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
    // An empty array returns an empty set without building an ObjectInputStream, whose constructor
    // would otherwise fail reading the stream header.
    if (bytes.isEmpty()) {
        return triggers
    }
    ByteArrayInputStream(bytes).use { inputStream ->
        try {
            ObjectInputStream(inputStream).use { objectInputStream ->
                val count = objectInputStream.readInt()
                // A count of zero or less reads nothing further and yields an empty set.
                for (index in 0 until count) {
                    // readUTF expects the length-prefixed modified UTF-8 form written by writeUTF.
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val triggeredForDescendants = objectInputStream.readBoolean()
                    triggers.add(Constraints.ContentUriTrigger(uri, triggeredForDescendants))
                }
            }
        } catch (e: IOException) {
            // Triggers added before the failure stay in the result; with a count of 3 but only two
            // complete pairs, the returned set holds two triggers.
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * Pairs the default language with the given country code and returns the country's name in the
 * default display locale; "DE" on an English device gives "Germany".
 */
fun countryDisplayName(countryCode: String): String {
    return Locale(Locale.getDefault().language, countryCode).displayCountry
}

/**
 * Maps 0 to EXPONENTIAL and 1 to LINEAR; any other code throws IllegalArgumentException naming the
 * value.
 */
fun toBackoffPolicy(string: Int): BackoffPolicy {
    return when (string) {
        0 -> {
            BackoffPolicy.EXPONENTIAL
        }
        1 -> {
            BackoffPolicy.LINEAR
        }
        else -> {
            throw IllegalArgumentException("Could not convert " + string + " to BackoffPolicy")
        }
    }
}

/**
 * Codes 0 to 4 map to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED in that order.
 */
fun toNetworkType(string: Int): NetworkType {
    return when (string) {
        0 -> {
            NetworkType.NOT_REQUIRED
        }
        1 -> {
            NetworkType.CONNECTED
        }
        2 -> {
            NetworkType.UNMETERED
        }
        3 -> {
            NetworkType.NOT_ROAMING
        }
        4 -> {
            NetworkType.METERED
        }
        5 -> {
            // Code 5 needs API level 30 or higher; below that it throws the same message as an
            // unknown code.
            if (Build.VERSION.SDK_INT < 30) {
                throw IllegalArgumentException("Could not convert " + string + " to NetworkType")
            } else {
                NetworkType.TEMPORARILY_UNMETERED
            }
        }
        else -> {
            throw IllegalArgumentException("Could not convert " + string + " to NetworkType")
        }
    }
}

/**
 * Code 0 keeps the request as ordinary work and 1 drops it when expedited quota runs out; other
 * codes throw.
 */
fun toOutOfQuotaPolicy(string: Int): OutOfQuotaPolicy {
    return when (string) {
        0 -> {
            OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        }
        1 -> {
            OutOfQuotaPolicy.DROP_WORK_REQUEST
        }
        else -> {
            throw IllegalArgumentException("Could not convert " + string + " to OutOfQuotaPolicy")
        }
    }
}

/**
 * Codes 0 to 5 follow the declaration order of WorkInfo.State, so toWorkState(stateToInt(s))
 * returns s; FAILED becomes 3 and 3 becomes FAILED again.
 */
fun toWorkState(string: Int): WorkInfo.State {
    return when (string) {
        0 -> {
            WorkInfo.State.ENQUEUED
        }
        1 -> {
            WorkInfo.State.RUNNING
        }
        2 -> {
            WorkInfo.State.SUCCEEDED
        }
        3 -> {
            WorkInfo.State.FAILED
        }
        4 -> {
            WorkInfo.State.BLOCKED
        }
        5 -> {
            WorkInfo.State.CANCELLED
        }
        else -> {
            throw IllegalArgumentException("Could not convert " + string + " to State")
        }
    }
}

/**
 * Returns the state's ordinal for the six known states. Any ordinal outside 0 to 5 reaches the
 * else branch and throws NoWhenBranchMatchedException.
 */
fun stateToInt(state: WorkInfo.State): Int {
    return when (state.ordinal) {
        0 -> {
            0
        }
        1 -> {
            1
        }
        2 -> {
            2
        }
        3 -> {
            3
        }
        4 -> {
            4
        }
        5 -> {
            5
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}
