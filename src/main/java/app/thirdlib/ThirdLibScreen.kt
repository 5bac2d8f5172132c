package app.thirdlib

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.navigation2.NavigationThunk
import app.scope.ScreenScope
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.text.Text

/**
 * The third-party libraries the app is built with (ThirdLibRoute, the settings' "third party libs" entry): a back
 * arrow, the title, then each library with its licence (res/values/third_party_libs.xml). Lowered form, as the graph
 * and its restart lambda (ComposableContentLambda 8) call it: the composer and change flags come last.
 */
fun ThirdLibScreen(scope: ScreenScope, onClickBack: NavigationThunk, composer: Composer?, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize()) {
            BackButton(onClick = onClickBack)
            Text(stringResource(R.string.third_party_libs_title), color, Modifier.padding(horizontal = 16.dp))
            val libraries = stringArrayResource(R.array.third_party_libs).toList()
            LazyColumn {
                items(libraries) { library ->
                    Text(library, color, Modifier.padding(16.dp))
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
}

private val color = CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark)
