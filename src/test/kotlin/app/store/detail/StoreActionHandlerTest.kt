/*
 * Runs StoreActionHandler against a MainScaffoldController and then reads that controller's state.
 * Invoking the handler on a store whose latitude and longitude are null must put the text of the
 * expected string resource in the state's snackbar.
 */
package app.store.detail

import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.StoreEntity
import app.ui3.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Store detail actions: a store without a location shows the error message (directions: StoreDetailScreenTest). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class StoreActionHandlerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Dispatchers.Unconfined runs coroutines launched on this scope in the calling thread until
     * they first suspend, so the snackbar data can be read right after the handler returns.
     */
    private val state = MainScaffoldState(changeTab = {}, mainScaffoldCoroutineScope = CoroutineScope(Dispatchers.Unconfined))
    private val controller = MainScaffoldController(state, context, Logger2(0), null)

    @Test
    fun aStoreWithoutLocationShowsTheErrorMessage() {
        val store = StoreEntity("s1", "Kiabi Lille", emptyList(), null, null, null, null, null, null, null, null, null, null, false)
        StoreActionHandler(0, context, controller).invoke(store)

        // The message is compared with the resolved resource string rather than a literal.
        assertEquals(context.getString(2131886457), state.snackbarHostState.currentSnackbarData?.visuals?.message)
    }
}
