package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.state.EmptyStateModel
import com.lorvavo.kiabi.R

// The pieces that app.wishlist.ListScreenContent names here and the tree holds nowhere.

/** The empty wish list's placeholder: its message and a button that goes searching. */
@Composable
fun EmptyWishList(model: EmptyStateModel) {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.wishlist_empty), style = MaterialTheme.typography.bodyLarge)
        Button(onClick = model.onClickSearch, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.tab_search)) }
    }
}

object SdkComposables {
    /** The screen's bar in the main scaffold's app bar slot (ContentSurface, in the default colours). */
    @Composable
    fun ShopScaffold(scope: MainScaffoldController, appBar: @Composable () -> Unit) = scope.ContentSurface(content = appBar)
}
