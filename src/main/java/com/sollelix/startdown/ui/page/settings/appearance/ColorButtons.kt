/*
 * Draws the row of seed-colour swatches on Settings and saves the chosen seed. ColorButtons builds
 * a TonalPalettes for each entry of seedColors and passes it to ColorButtonImpl, which paints
 * three of its tones and, when selected, a check mark. A tap writes the seed to PALETTE_SEED as an
 * Int. Which swatch is checked comes from LocalSeedColor, compared using the same Int conversion
 * as the save.
 */
package com.sollelix.startdown.ui.page.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.kyant.monet.TonalPalettes
import com.sollelix.startdown.ui.common.LocalSeedColor
import com.sollelix.startdown.util.PALETTE_SEED
import com.sollelix.startdown.util.PreferenceUtil

/**
 * ARGB values as Long, each with a name that becomes the swatch's content description.
 */
private val seedColors = listOf(
    0xFF6750A4 to "Purple",
    0xFF1565C0 to "Blue",
    0xFF2E7D32 to "Green",
    0xFFE65100 to "Orange",
    0xFFAD1457 to "Pink",
    0xFF00695C to "Teal",
)

/** The seed colours on Settings; choosing one saves it and the theme's colours follow it. */
@Composable
fun ColorButtons() {
    val seed = LocalSeedColor.current
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
        // toInt keeps the 32 ARGB bits, so the save and the selected check agree; for example,
        // 0xFF6750A4 becomes -10006364 on both sides.
        items(seedColors) { (argb, name) ->
            val palettes = remember(argb) { TonalPalettes(Color(argb)) }
            // selected is passed as a lambda and read only inside ColorButtonImpl. The top colour
            // is tone 80 of accent1, drawn on the theme's surfaceContainer.
            ColorButtonImpl(
                Modifier.semantics { contentDescription = name },
                { seed == argb.toInt() },
                palettes,
                palettes.accent1(80),
                MaterialTheme.colorScheme.surfaceContainer,
            ) { PreferenceUtil.encodeInt(PALETTE_SEED, argb.toInt()) }
        }
    }
}

/** A colour swatch of [colors]: [color] above two more of its tones, with a check when [selected]. */
@JvmName("ColorButtonImpl")
@Composable
fun ColorButtonImpl(modifier: Modifier, selected: () -> Boolean, colors: TonalPalettes, color: Color, containerColor: Color, onClick: () -> Unit) {
    // 4 dp of padding sits outside a 72 dp square, then 12 dp inside before the circle clip,
    // leaving a 48 dp disc for the tones.
    Surface(onClick = onClick, modifier = modifier.padding(4.dp).size(72.dp), shape = RoundedCornerShape(16.dp), color = containerColor) {
        Box(Modifier.padding(12.dp).clip(CircleShape), contentAlignment = Alignment.Center) {
            // The top half is color; the bottom half splits evenly between accent2 tone 90 and
            // accent3 tone 60.
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.fillMaxWidth().weight(1f).background(color))
                Row(Modifier.fillMaxWidth().weight(1f)) {
                    Box(Modifier.fillMaxHeight().weight(1f).background(colors.accent2(90)))
                    Box(Modifier.fillMaxHeight().weight(1f).background(colors.accent3(60)))
                }
            }
            // The mark sits centred over the disc, on an accent1 tone 40 circle with a tone 100
            // tint.
            if (selected()) {
                Icon(
                    Icons.Outlined.Check,
                    contentDescription = "Selected",
                    modifier = Modifier.background(colors.accent1(40), CircleShape).padding(4.dp),
                    tint = colors.accent1(100),
                )
            }
        }
    }
}
