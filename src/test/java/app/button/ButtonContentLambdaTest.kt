/*
 * Renders ButtonContentLambda while ShownTexts collects each text shown along with its style. It
 * then checks that the only text is the label and that it takes the colour passed as the second
 * argument.
 */
package app.button

import androidx.compose.material3.ShownTexts
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonContentLambdaTest {

    @Test
    fun aButtonsContentIsItsLabelInTheContentColour() {
        // ShownTexts.collect returns pairs in which first holds the text and second holds its
        // style, as the two assertions below read them.
        val shown = ShownTexts.collect { ButtonContentLambda(0, 0xFFFF0000L, "Continue", true).invoke(d1.i0_2(), 0) }
        assertEquals(listOf("Continue"), shown.map { it.first.text })
        assertEquals(Color(0xFFFF0000L), shown[0].second.color)
    }
}
