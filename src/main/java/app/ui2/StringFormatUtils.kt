/*
 * Provides a font-resource builder, a composable list of rating rows, and lenientFormat.
 * lenientFormat first turns every argument into a string, even when null or when toString throws.
 * It then replaces %s markers in order and appends any arguments that have no marker in brackets.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fonts.FontResource
import app.fonts.FontSettings
import app.fonts.FontWeightSpec
import app.theme.AppColors
import app.theme.ColorToken
import app.theme.Dimens
import app.ui.screens.ProgressFill
import app.ui.text.renderCaption
import app.ui.text.renderLabel
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Always attaches default FontSettings; only the id, weight and style vary.
 */
fun resourceFont(resId: Int, weight: FontWeightSpec, style: Int): FontResource =
    FontResource(resId, weight, style, FontSettings(), 0)

@Composable
fun RatingDistributionContent(
    ratingDistribution: List<Pair<Long, Long>>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // distinct drops only identical pairs. toMap then keeps the last percentage for a repeated
        // rating, in the first position that rating held. For example, [(5,40),(4,30),(5,50)]
        // sorts stably to (5,40),(5,50),(4,30) and becomes {5=50, 4=30}, giving two rows.
        ratingDistribution.distinct().sortedByDescending { it.first }.toMap().forEach { (rating, percentage) ->

            Row(
                modifier = Modifier.padding(vertical = Dimens.spacingXxs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                rating.toString().renderLabel(
                    textColor = ColorToken(AppColors.secondary, AppColors.onSecondary),
                    modifier = Modifier.padding(end = Dimens.spacingXs)
                )

                Icon(
                    imageVector = RatingIcons.star,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = resolveColor(ColorToken(AppColors.primary, AppColors.onPrimary))
                )

                // weight(1f) makes the bar take the width left between the rating and star on one
                // side and the percentage caption, such as "40 %", on the other.
                ProgressFill(
                    percentage = percentage,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Dimens.spacingXxl),
                )

                "$percentage %".renderCaption(
                    textColor = ColorToken(AppColors.secondary, AppColors.onSecondary),
                    modifier = Modifier.padding(start = Dimens.spacingXs)
                )
            }
        }
    }
}

// Formats like String.format with %s only; surplus arguments are appended in brackets.
fun lenientFormat(template: String, vararg args: Any?): String {
    // Copies the arguments so the string replacements below don't write into an array the caller
    // spread in.
    val values = arrayOf(*args)
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            // A throwing toString is logged and replaced by text holding the class name, the
            // identity hash and the exception class, so one bad argument doesn't abort the
            // message.
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e
                    )
                com.google.android.gms.internal.measurement.H2.p("<", objectToString, " threw ")
                    .append(e.javaClass.name).append(">").toString()
            }
        }
    }
    // Reserves about 16 characters per argument on top of the template to limit resizing.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var argIndex = 0
    // Only %s is treated as a marker. The loop stops when either the markers or the arguments run
    // out.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    // Leftover markers stay as literal text: lenientFormat("%s and %s", 1) gives "1 and %s".
    builder.append(template, templateStart, template.length)
    // For example, lenientFormat("a %s", 1, 2, 3) gives "a 1 [2, 3]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}
