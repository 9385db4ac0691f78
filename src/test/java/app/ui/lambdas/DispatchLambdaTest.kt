package app.ui.lambdas

import app.backend.PurchasesBackend
import app.purchase.model.CustomerCenterConfig
import app.store.StoreBilling
import app.viewmodel.purchase.CustomerCenterViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun aSupportTicketIsSentOnlyOnceTheCustomerCenterIsLoadedAndItsFailureReachesTheErrorCallback() {
        val config = CustomerCenterConfig(emptyMap(), CustomerCenterConfig.Localization(emptyMap()), CustomerCenterConfig.Support("help@example.com", false))
        val model = CustomerCenterViewModel(StoreBilling(), PurchasesBackend(), "user", config)
        val outcomes = ArrayList<String>()
        val submit = DispatchLambda(model, 4)

        // Not loaded yet: nothing is sent.
        submit.invoke("me@example.com", "It broke", { outcomes.add("sent") }, { outcomes.add("failed") })
        assertEquals(emptyList<String>(), outcomes)

        // Loaded: the ticket goes to the support server, which can't be reached here.
        runBlocking { model.load(null, null) }
        submit.invoke("me@example.com", "It broke", { outcomes.add("sent") }, { outcomes.add("failed") })
        assertEquals(listOf("failed"), outcomes)
    }
}
