package app.store.detail

import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.StoreEntity
import app.ui3.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Store detail actions: directions open the navigation app at the store; a store without a location shows the error message. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class StoreActionHandlerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val state = MainScaffoldState(changeTab = {}, mainScaffoldCoroutineScope = CoroutineScope(Dispatchers.Unconfined))
    private val controller = MainScaffoldController(state, context, Logger2(0), null)

    private fun store(lat: Double?, lng: Double?) = StoreEntity(
        "s1", "Kiabi Lille", emptyList(), null, null, null, null, lat, lng, null, null, null, null, false,
    )

    @Test
    fun directionsOpenTheNavigationAppAtTheStoreCoordinates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoreActionHandler(2, activity, controller).invoke(store(50.63, 3.06))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("google.navigation:q=50.63,3.06", intent.data.toString())
    }

    @Test
    fun aStoreWithoutLocationShowsTheErrorMessage() {
        StoreActionHandler(0, context, controller).invoke(store(null, null))

        assertEquals(context.getString(2131886457), state.snackbarHostState.currentSnackbarData?.visuals?.message)
    }
}
