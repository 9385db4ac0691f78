/*
 * Opens the support-ticket screen from a loaded CustomerCenterViewModel and submits a ticket
 * through PendingAction, then reads its sending flag. The flag starts false; after a send that
 * fails it is back to false, while a submit routed through DispatchLambda on a model that never
 * loaded leaves it true.
 */
package app.ui.lambdas

import android.app.Activity
import app.backend.PurchasesBackend
import app.coroutine.CustomerCenterActionLambda
import app.customercenter.action.NavSupportTicket
import app.paywall.dismissal.Loaded
import app.purchase.model.CustomerCenterConfig
import app.store.StoreBilling
import app.transition.TransitionBuilder
import app.viewmodel.purchase.CustomerCenterViewModel
import d1.m1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paywall.dismissal.SupportTicketData
import purchases.PendingAction

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun theSupportTicketScreenSendsItsTicketAndEndsSendingWhenTheServerFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = CustomerCenterConfig(emptyMap(), CustomerCenterConfig.Localization(emptyMap()), CustomerCenterConfig.Support("help@example.com", false))
        val model = CustomerCenterViewModel(StoreBilling(), PurchasesBackend(), "user", config)
        // load must finish first, since the screen is read from the model's Loaded state below.
        runBlocking { model.load(null, null) }
        // Dispatchers.Unconfined starts the launched work on this thread, so the navigation has
        // already changed by the next line.
        CustomerCenterActionLambda(model, activity, CoroutineScope(Dispatchers.Unconfined), { Unit }, 16).invoke(NavSupportTicket)
        // Handling NavSupportTicket put this screen last in the navigation's screens; its
        // ticketData supplies the handlers reused further down.
        val screen = (model.mutableState.value as Loaded).navigation.screens.last() as TransitionBuilder

        // The screen's submit: sending until the ticket's outcome comes back (no support server here).
        val sending = m1_2<Any?>(false)
        PendingAction(screen.ticketData, sending, m1_2<Any?>(true), m1_2<Any?>(" me@example.com "), m1_2<Any?>("It broke"), 6).invoke()
        assertEquals(false, sending.value)

        // Before the customer center has loaded, a submit sends nothing.
        val notLoaded = CustomerCenterViewModel(StoreBilling(), PurchasesBackend(), "user", config)
        val stillSending = m1_2<Any?>(false)
        // Only the first handler is swapped, for DispatchLambda bound to the unloaded model;
        // cancel and close stay those of the loaded screen.
        PendingAction(SupportTicketData(DispatchLambda(notLoaded, 4), screen.ticketData.onCancel, screen.ticketData.onClose), stillSending, m1_2<Any?>(true), m1_2<Any?>("me@example.com"), m1_2<Any?>("x"), 6).invoke()
        assertEquals(true, stillSending.value)
    }
}
