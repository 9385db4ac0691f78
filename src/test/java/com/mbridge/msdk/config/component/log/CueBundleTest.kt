/*
 * Sends a CueInfo to a Bundle and back, through a Parcel as a cross-process trip would, and checks
 * that its text, its RulesSerializer span and its layout fields survive. A second test builds the
 * Bundle by hand to show how a value whose partner key is missing is defaulted.
 */
package com.mbridge.msdk.config.component.log

import android.os.Bundle
import android.os.Parcel
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import cue.CueInfo
import cue.RulesSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CueBundleTest {
    @Test
    fun aCueGoesToABundleAndBackWithItsSpans() {
        val text = SpannableString("kanji")
        text.setSpan(RulesSerializer("ruby", 1), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val cue = CueInfo(text, Layout.Alignment.ALIGN_CENTER, null, null, 0.5f, 1, 3, 0.25f, 7, 2, 1.5f, 2f, 3f,
            true, 0x112233, 9, 1f, 0x445566)

        // Across processes the bundle is parcelled, which keeps the text but not its custom spans.
        val parcel = Parcel.obtain()
        parcel.writeBundle(a_2(19).apply(cue) as Bundle)
        parcel.setDataPosition(0)
        // readBundle is given the test's class loader so the bundle's contents can be unparcelled.
        val back = a_2(18).apply(parcel.readBundle(javaClass.classLoader)) as CueInfo
        parcel.recycle()

        assertEquals("kanji", back.text.toString())
        // The span comes back with its name and its 0 to 2 range, so it travels in the bundle
        // apart from the parcelled text.
        val ruby = (back.text as Spanned).getSpans(0, 5, RulesSerializer::class.java).single()
        assertEquals("ruby", ruby.name)
        assertEquals(0 to 2, (back.text as Spanned).getSpanStart(ruby) to (back.text as Spanned).getSpanEnd(ruby))
        assertEquals(Layout.Alignment.ALIGN_CENTER, back.alignment)
        assertEquals(0.5f, back.line)
        assertEquals(0x112233, back.backgroundColor)
        assertEquals(true, back.backgroundEnabled)
    }

    @Test
    fun aLineWithoutItsTypeAndABackgroundFlagWithoutItsColourKeepTheirDefaults() {
        val bundle = Bundle().apply {
            putCharSequence(CueInfo.KEY_TEXT, "x")
            putFloat(CueInfo.KEY_LINE, 0.5f)
            putBoolean(CueInfo.KEY_BACKGROUND_ENABLED, true)
        }
        val cue = a_2(18).apply(bundle) as CueInfo
        // With no line type present, both the line and its type fall back, to -Float.MAX_VALUE and
        // Int.MIN_VALUE, so a line is kept only with its type.
        assertEquals(-Float.MAX_VALUE, cue.line)
        assertEquals(Int.MIN_VALUE, cue.lineType)
        // Likewise the background flag falls back to false when no background colour is given.
        assertEquals(false, cue.backgroundEnabled)
        assertNull(cue.bitmap)
    }
}
