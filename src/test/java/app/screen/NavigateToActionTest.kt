package app.screen

import app.components.UrlMethod
import app.model.Urls
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigateToActionTest {

    @Test
    fun aNavigationPrintsUnderItsShortNames() {
        val urls = Urls()
        val method = UrlMethod()
        val text = NavigateToAction(UrlDestination(urls, method, "terms")).toString()
        assertEquals("NavigateTo(destination=Url(urls=$urls, method=$method, componentInteractionValue=terms))", text)
    }
}
