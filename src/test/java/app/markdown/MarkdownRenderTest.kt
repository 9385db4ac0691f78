/*
 * Renders one markdown string holding each block type and reads back every shown text with its
 * style through ShownTexts.collect. Bullet items are shown with a dash prefix, ordered items keep
 * their starting number 3, and the quote marker is dropped.
 */
package app.markdown

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShownTexts
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkdownRenderTest {

    @Test
    fun blocksRenderAsHeadingsMarkedItemsNumbersQuotesAndCode() {
        val markdown = "## Title\n\nplain\n\n- a\n- b\n\n3. x\n4. y\n\n> q\n\n```\ncode\n```\n"
        val shown = ShownTexts.collect {
            renderTextComposable(markdown, color = Color(1L), style = TextStyle(), fontWeight = null, textAlign = null)
        }
        // The fenced code block keeps its trailing newline.
        assertEquals(listOf("Title", "plain", "- a", "- b", "3. x", "4. y", "q", "code\n"), shown.map { it.first.text })
        assertEquals(MaterialTheme.typography.headlineMedium.fontSize, shown[0].second.fontSize)
        assertEquals(FontFamily.Monospace, shown.last().second.fontFamily)
    }
}
