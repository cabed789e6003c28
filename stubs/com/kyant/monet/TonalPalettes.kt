// Stand-in for the colour library's TonalPalettes (not served here): the tonal palettes of a seed
// colour, with the tones computed by materialkolor's HCT colour maths.
package com.kyant.monet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.materialkolor.palettes.CorePalette

class TonalPalettes(seed: Color) {
    private val palette = CorePalette.of(seed.toArgb())

    fun accent1(tone: Int) = Color(palette.a1.tone(tone))

    fun accent2(tone: Int) = Color(palette.a2.tone(tone))

    fun accent3(tone: Int) = Color(palette.a3.tone(tone))

    fun neutral1(tone: Int) = Color(palette.n1.tone(tone))

    fun neutral2(tone: Int) = Color(palette.n2.tone(tone))
}
