/*
 * Supplies a themed Material3 text field, an exception remapper and guarded java.io.File helpers.
 * TextFieldContent passes its arguments to TextField, filling in theme-resolved colours and a
 * border when isError is set. mapToAppException rebuilds one of two typed exceptions from an error
 * type and path. Each File helper runs its call through runSafely, which logs any Exception at
 * ERROR level to the maintainer and telemetry targets and returns a fallback. readTextSafe chains
 * the existence and readability checks before it reads.
 */
package app.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.errors.ErrorType
import app.exceptions.TypedErrorException
import app.exceptions.TypedFailureException
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import app.parsing.UnknownExceptionTypeException
import app.theme.AppColors
import app.theme.Dimens
import app.theme.ThemedColor
import java.io.File
import java.nio.charset.Charset

/**
 * Filled text field using the app's text style, placeholder, shape and colours.
 */
@Composable
fun TextFieldContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    label: (@Composable () -> Unit)? = null,
    placeholder: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RoundedCornerShape(Dimens.cornerRadius),
    colors: TextFieldColors = run {
        // These defaults are built only when the caller passes no colors. Each colour role pairs a
        // light and a dark value that is handed to resolveColor.
        val contentColor = resolveColor(ThemedColor(AppColors.contentLight, AppColors.contentDark))
        val placeholderColor = resolveColor(ThemedColor(AppColors.placeholderLight, AppColors.placeholderDark))
        val errorColor = resolveColor(ThemedColor(AppColors.errorLight, AppColors.errorDark))
        val containerColor = resolveColor(ThemedColor(AppColors.containerLight, AppColors.containerDark))
        // Every indicator colour is transparent, so no underline is drawn in any state. The error
        // state shows instead through the border added below and through errorColor on text,
        // cursor and icons. The container keeps one colour in all states, and text selection uses
        // the content colour at 30% alpha.
        TextFieldDefaults.colors(
            focusedTextColor = contentColor,
            unfocusedTextColor = contentColor,
            errorTextColor = errorColor,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            errorContainerColor = containerColor,
            cursorColor = contentColor,
            errorCursorColor = errorColor,
            selectionColors = TextSelectionColors(
                handleColor = contentColor,
                backgroundColor = contentColor.copy(alpha = 0.3f)
            ),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLeadingIconColor = contentColor,
            unfocusedLeadingIconColor = contentColor,
            errorLeadingIconColor = errorColor,
            focusedTrailingIconColor = contentColor,
            unfocusedTrailingIconColor = contentColor,
            errorTrailingIconColor = errorColor,
            focusedPlaceholderColor = placeholderColor,
            unfocusedPlaceholderColor = placeholderColor,
        )
    }
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.thenIf(isError) {
            // The border colour is read from colors.errorTextColor, so colors supplied by the
            // caller also set the border. The border comes ahead of the caller's modifier in the
            // chain, so it wraps whatever padding or size that modifier adds.
            border(width = 1.dp, color = colors.errorTextColor, shape = shape)
        }.then(modifier),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = { Text(text = placeholder, style = textStyle) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}

/**
 * Builds a new exception of the same kind as [e] for the given error type and message.
 */
@Throws(UnknownExceptionTypeException::class)
fun mapToAppException(exception: ErrorType, path: String?, e: Exception): Exception {
    // Only the error type and path reach the new exception; the message and cause of e are not
    // carried over. An exception of any other kind is not wrapped and instead triggers
    // UnknownExceptionTypeException.
    return when (e) {
        is TypedErrorException -> TypedErrorException(exception, path)
        is TypedFailureException -> TypedFailureException(exception, path)
        else -> throw UnknownExceptionTypeException()
    }
}

/**
 * Runs [function] on this file; any exception is logged and [default] is returned instead.
 */
fun File.runSafely(default: Any?, internalLogger: InternalLogger, function: (File) -> Any?): Any? {
    // result starts as default, so a throwing function leaves the fallback in place. The return
    // type is Any?, which is why each wrapper below casts the result.
    var result = default
    try {
        result = function(this)
    } catch (e: SecurityException) {
        internalLogger.log(
            Level.ERROR,
            listOf(Target.MAINTAINER, Target.TELEMETRY),
            { "Security exception while accessing file $path" },
            e
        )
    } catch (e: Exception) {
        internalLogger.log(
            Level.ERROR,
            listOf(Target.MAINTAINER, Target.TELEMETRY),
            { "Unexpected exception while accessing file $path" },
            e
        )
    }
    return result
}

/**
 * A false result covers both an unreadable file and a check that threw, so callers cannot tell the
 * two apart.
 */
fun File.canRead(internalLogger: InternalLogger) = runSafely(false, internalLogger) {
    it.canRead()
} as Boolean

fun File.canWrite(internalLogger: InternalLogger) = runSafely(false, internalLogger) {
    it.canWrite()
} as Boolean

fun File.exists(internalLogger: InternalLogger) = runSafely(false, internalLogger) {
    it.exists()
} as Boolean

/**
 * The fallback 0L looks the same as an empty file.
 */
fun File.getLength(internalLogger: InternalLogger) = runSafely(0L, internalLogger) {
    it.length()
} as Long

/**
 * null here means either that listFiles itself returned null or that it threw.
 */
fun File.listFilesSafe(internalLogger: InternalLogger) = runSafely(null, internalLogger) {
    it.listFiles()
} as Array<File>?

fun File.isDirectory(internalLogger: InternalLogger) = runSafely(false, internalLogger) {
    it.isDirectory
} as Boolean

/**
 * The read happens only after both checks return true; otherwise the result is null. A missing
 * file gives null without logging, because exists returns false rather than throwing. The read is
 * still wrapped, since the file can change between the checks and the read.
 */
fun File.readTextSafe(charset: Charset, internalLogger: InternalLogger) = if (
    exists(internalLogger) && canRead(internalLogger)
) {
    runSafely(null, internalLogger) {
        it.readText(charset)
    } as String?
} else {
    null
}
