package app.notification

import android.content.DialogInterface
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.batch.android.Batch
import com.batch.android.BatchMessage
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.launchMain
import app.remote.UserModelSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowAlertDialog
import scoring.UserRoomModel
import com.lorvavo.kiabi.waitUntil
import com.lorvavo.kiabi.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The in-app message of a push that opens an activity is shown by NotificationBaseActivity when it resumes. */
@RunWith(AndroidJUnit4::class)
class InAppMessageTest {
    @Test fun aPushedMessageIsShownOnceWhenTheActivityResumes() = freshStart {
        Batch.Messaging.shown.clear()
        val push = Intent(ApplicationProvider.getApplicationContext(), DebugActivity::class.java)
            .putExtra(Batch.MESSAGE_EXTRA, "Sale starts now")
        ActivityScenario.launch<DebugActivity>(push).use {
            waitUntil({ Batch.Messaging.shown }) { Batch.Messaging.shown.isNotEmpty() }
            assertEquals(listOf(BatchMessage("Sale starts now")), Batch.Messaging.shown.toList())
            assertNull(Batch.Messaging.popPendingMessage())
        }
    }

    /**
     * A signed-in customer's wish list of two products offers the notification prompt; OK asks Batch for the
     * permission. It is offered once: the next start, with the same wish list, offers it no more.
     */
    @Test fun aWishListOfTwoOffersTheNotificationPrompt() = freshStart { server ->
        chooseFrance()
        server.wishlists["W1"] = mutableListOf("R1001", "R1002")
        launchMain().use { scenario ->
            scenario.onActivity { activity ->
                val useCases = activity.mainViewModel.wishListUseCase
                runBlocking(Dispatchers.IO) {
                    UserModelSaver(useCases.userRepository, UserRoomModel("u1"))(this)
                    useCases.wishListRepository.preferencesDatastore.setAuthProfile("W1")
                }
            }
        }
        Batch.calls.clear()
        // the next start loads the signed-in user's wish list (MainViewModel's start work)
        launchMain().use {
            waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil({ Batch.calls }) { "Push.requestNotificationPermission" in Batch.calls }
        }
        ShadowAlertDialog.reset()
        launchMain().use { scenario ->
            // the wish list loaded again, then its effects run
            waitUntil { var size = 0; scenario.onActivity { size = it.mainViewModel.wishListUseCase.wishListRepository.wishListState.value?.size ?: 0 }; size == 2 }
            settle()
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
        }
    }
}
