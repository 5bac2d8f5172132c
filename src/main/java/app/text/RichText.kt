package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** A description written in HTML markup, as styled text. */
fun parseRichText(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
