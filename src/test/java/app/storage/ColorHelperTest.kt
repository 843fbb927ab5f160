/*
 * Pins ColorHelper's hex conversions: parsing with or without a leading #, and formatting that
 * writes alpha digits only when they matter.
 */
package app.storage

import org.junit.Assert.assertEquals
import org.junit.Test

class ColorHelperTest {
    private val colors = ColorHelper.INSTANCE

    @Test
    fun hexToColourSetsTheRgbPartOpaque() {
        assertEquals(0xFFFF0000.toInt(), colors.parseHexColor("#FF0000"))
        assertEquals(0xFF0A0B0C.toInt(), colors.parseHexColor("0A0B0C"))
        // Eight digits parse too, but the alpha 80 is dropped and replaced by FF.
        assertEquals(0xFF112233.toInt(), colors.parseHexColor("#80112233"))
    }

    @Test
    fun colourToHexDropsTheAlphaDigitsOnlyWhenOpaque() {
        assertEquals("#FF0000", colors.toHexArgb(0xFFFF0000.toInt()))
        assertEquals("#80FF0000", colors.toHexArgb(0x80FF0000.toInt()))
        // Alpha zero still counts as not opaque, so its two zero digits stay.
        assertEquals("#000A0B0C", colors.toHexArgb(0x000A0B0C))
        assertEquals("#0A0B0C", colors.toHexRgb(0x800A0B0C.toInt()))
    }

    @Test
    fun withAlphaReplacesTheAlpha() {
        assertEquals(0x40112233, colors.withAlpha(0xFF112233.toInt(), 0x40))
    }
}
