/*
 * Draws a clickable row card and parses a page-state JSON object. TitledImageCard lays out a
 * tinted icon, a title with an optional subtitle that fills the middle, and optional trailing
 * content. The whole padded box handles the click. parsePageState maps the "state" string to a
 * PageStateType and reads "start". Any of four exception types it catches is rethrown as t_2.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import U9.s_2
import U9.r
import U9.i
import U9.f
import app.network.jsonValue
import U9.t_2
import app.network.PageState
import app.network.PageStateType
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.SubtitleText
import app.ui.text.TitleText
import app.ui2.PainterImage
import app.ui2.StringFormatter

@Composable
fun TitledImageCard(
  title: String,
  painter: Painter,
  subtitle: String? = null,
  modifier: Modifier = Modifier,
  colorTheme: CompleteColor =
    CompleteColor(
      ColorToken.iconLight,
      ColorToken.iconDark,
    ),
  content: (@Composable RowScope.() -> Unit)? = null,
  onClick: () -> Unit,
) {
  // Keyed on onClick, the wrapper lambda stays the same object across recompositions and is
  // rebuilt only when a new onClick arrives.
  val clickHandler = remember(onClick) { { onClick() } }
  // clickable comes first, so the padding lies inside the touch area. The caller's modifier is
  // chained after the padding, so it applies inside the padded region instead of replacing it.
  val cardModifier = Modifier
    .clickable(onClick = clickHandler)
    .padding(horizontal = Dimens.horizontalPadding)
    .padding(vertical = Dimens.verticalPadding)
    .then(modifier)
  Box(modifier = cardModifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // Only the icon takes colorTheme. Title and subtitle use their own fixed light and dark
      // color pairs.
      PainterImage(
        painter = painter,
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .padding(end = Dimens.iconSpacing),
        colorTheme = colorTheme,
      )
      // weight(1f) makes the text column take all leftover width, which pushes any trailing
      // content to the row's end.
      Column(modifier = Modifier.weight(1f)) {
        TitleText(
          text = StringFormatter.format(title),
          color =
            CompleteColor(
              ColorToken.titleLight,
              ColorToken.titleDark,
            ),
          )
        // Only null hides the subtitle. An empty string still renders a SubtitleText.
        if (subtitle != null) {
          SubtitleText(
            text = StringFormatter.format(subtitle),
            color =
              CompleteColor(
                ColorToken.subtitleLight,
                ColorToken.subtitleDark,
              ),
            )
        }
      }
      // Runs in the Row's scope, so trailing content can use RowScope modifiers such as weight or
      // align.
      content?.invoke(this)
    }
  }
}

/**
 * Unlike parseConnectivity, this also catches NoSuchElementException, so an unknown "state" string
 * becomes a t_2 as well.
 */
internal fun parsePageState(jsonObject: s_2): PageState {
  return try {
    PageState(
      state = jsonObject.r("state").i().let { value ->
        PageStateType.values().first { it.jsonValue == value }
      },
      start = jsonObject.r("start").f()
      )
  } catch (e: IllegalStateException) {
    throw t_2("Unable to parse json into type PageState", e)
  } catch (e: NumberFormatException) {
    throw t_2("Unable to parse json into type PageState", e)
  } catch (e: NullPointerException) {
    throw t_2("Unable to parse json into type PageState", e)
  } catch (e: NoSuchElementException) {
    throw t_2("Unable to parse json into type PageState", e)
  }
}
