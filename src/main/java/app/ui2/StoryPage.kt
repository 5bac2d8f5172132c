package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.model2.HomepageContent
import app.theme.AppColors
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.BodyText
import app.ui.text.SubtitleText
import app.ui.text.TitleText
import coil3.compose.AsyncImage
import java.io.File

/**
 * One full-screen page of the home story carousel: the cached [media] file with its [block]'s title, subtitle,
 * price or discount, call to action and legal notice over it; a tap on the page or on the button calls [onClick].
 */
@Composable
fun StoryPage(media: File, block: HomepageContent? = null, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick)) {
        AsyncImage(
            model = media,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        if (block != null) {
            val color = CompleteColor(AppColors.textPrimary, AppColors.textPrimaryDark)
            Column(
                modifier = Modifier.align(Alignment.BottomStart).padding(Dimens.spacingXl),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingS)
            ) {
                TitleText(text = block.title, color = color)
                SubtitleText(text = block.subTitle, color = color)
                block.priceOrDiscount?.let { BodyText(text = it, color = color) }
                Button(onClick = onClick) { Text(block.callToAction.word) }
                block.legalNotice?.let { BodyText(text = it, color = color) }
            }
        }
    }
}
