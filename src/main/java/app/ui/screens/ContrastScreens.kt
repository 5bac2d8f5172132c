/*
 * Draws a full-width, scrollable panel on the contrast background, holding a round icon badge, a
 * title, body text, a gap and a button that calls the supplied callback. The icon, title and body
 * each get a light and a dark colour. Beside it, a parser builds a CiTest from the
 * "test_execution_id" entry and rethrows three runtime exception types as t_2.
 */
package app.ui.screens

import U9.s_2
import U9.t_2
import U9.i
import U9.r
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.R
import com.datadog.android.rum.model.ErrorEvent.CiTest
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.FormatUtils
import app.ui2.ImageVectorIcon
import app.ui2.TitledButton
import app.ui2.VectorParser
import androidx.compose.foundation.rememberScrollState
import app.ui2.withScroll
import app.ui.text.renderBody
import app.deeplink2.drawTitle

/**
 * background comes before then(extraPadding) in the chain, so any space that extraPadding adds is
 * filled with the contrast colour. The inner padding comes last, so it only insets the children.
 */
@Composable
fun ContrastSection(extraPadding: Modifier, onSeeFeatures: () -> Unit) {
  // spacedBy puts Dimens.spacing between every child, and the Spacer is one of those children. The
  // gap between the body and the button is therefore spacing + 20.dp + spacing.
  Column(
    modifier = Modifier
            .background(color = ColorToken.ContrastBackground, shape = RectangleShape)
            .fillMaxWidth()
            .then(extraPadding)
            .withScroll(rememberScrollState())
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    horizontalAlignment = Alignment.Start
  ) {
    // This full-width Box exists only to hold the 48.dp badge against the start edge.
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.CenterStart
    ) {
      Box(
        modifier = Modifier
                .background(color = ColorToken.ContrastIcon, shape = CircleShape)
                .size(48.dp),
        contentAlignment = Alignment.Center
      ) {
                // The 32.dp icon is centred in the 48.dp circle, which leaves an 8.dp ring of
                // badge colour on every side.
                ImageVectorIcon(
                    VectorParser.loadImageVector(R.drawable.ic_contrast),
                    contentDescription = null,
                    modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.Center),
                    tint = CompleteColor(
                        lightColor = ColorToken.ContrastIconLight,
                        darkColor = ColorToken.ContrastIconDark)
                )
      }
    }

        drawTitle(
            color = CompleteColor(lightColor = ColorToken.ContrastTitleLight,
                    darkColor = ColorToken.ContrastTitleDark),
            modifier = Modifier.fillMaxWidth(),
            text = FormatUtils.getStringResource(R.string.contrastSection_title)
        )

        renderBody(
            color = CompleteColor(
                lightColor = ColorToken.ContrastBodyLight,
                darkColor = ColorToken.ContrastBodyDark
            ), text = FormatUtils.getStringResource(R.string.contrastSection_body)
        )

    Spacer(modifier = Modifier.height(20.dp))

    TitledButton(
      text = FormatUtils.getStringResource(R.string.contrastSection_cta),
      style = ButtonStyle.CONTRAST,
      size = ButtonSize.M,
      onClick = { onSeeFeatures() }
    )
  }
}

/**
 * Only IllegalStateException, NumberFormatException and NullPointerException are caught, and each
 * is rethrown as t_2 with a message naming CiTest and the original exception. Any other exception
 * type passes through unchanged.
 */
fun parseCiTestObject(jsonObject: s_2): CiTest {
  try {
    val testExecutionId = jsonObject.r("test_execution_id").i()
    return CiTest(testExecutionId = testExecutionId)
  } catch (e: IllegalStateException) {
    throw t_2("Unable to parse json into type CiTest", e)
  } catch (e: NumberFormatException) {
    throw t_2("Unable to parse json into type CiTest", e)
  } catch (e: NullPointerException) {
    throw t_2("Unable to parse json into type CiTest", e)
  }
}
