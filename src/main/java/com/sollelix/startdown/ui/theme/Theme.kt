/*
 * Builds the app's Material theme from one seed colour. The seed comes from a composition local
 * and is turned into tonal palettes, which are rebuilt only when the seed changes. Every colour
 * role is then taken from those palettes at a fixed tone, chosen by light or dark mode, with high
 * contrast changing only the dark background. A fixed tertiary colour is also provided to the
 * content, and it is the same in both modes.
 */
package com.sollelix.startdown.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.kyant.monet.TonalPalettes
import com.sollelix.startdown.ui.common.FixedColorRoles
import com.sollelix.startdown.ui.common.LocalFixedColorRoles
import com.sollelix.startdown.ui.common.LocalSeedColor

/** The colour scheme of [palettes]: light or dark tones of each role; high contrast makes the dark background black. */
private fun colorScheme(palettes: TonalPalettes, isDark: Boolean, isHighContrast: Boolean): ColorScheme {
    // The first argument is the light-mode tone and the second the dark one; primary, for
    // instance, is tone 40 in light and 80 in dark.
    fun tone(light: Int, dark: Int) = if (isDark) dark else light
    // Light uses tone 98; dark uses 6, or 0 with high contrast; surface shares this value.
    val background = palettes.neutral1(tone(98, if (isHighContrast) 0 else 6))
    // Copying the stock scheme means any role not set below keeps the library default for that
    // mode.
    return (if (isDark) darkColorScheme() else lightColorScheme()).copy(
        primary = palettes.accent1(tone(40, 80)),
        onPrimary = palettes.accent1(tone(100, 20)),
        primaryContainer = palettes.accent1(tone(90, 30)),
        onPrimaryContainer = palettes.accent1(tone(10, 90)),
        inversePrimary = palettes.accent1(tone(80, 40)),
        secondary = palettes.accent2(tone(40, 80)),
        onSecondary = palettes.accent2(tone(100, 20)),
        secondaryContainer = palettes.accent2(tone(90, 30)),
        onSecondaryContainer = palettes.accent2(tone(10, 90)),
        tertiary = palettes.accent3(tone(40, 80)),
        onTertiary = palettes.accent3(tone(100, 20)),
        tertiaryContainer = palettes.accent3(tone(90, 30)),
        onTertiaryContainer = palettes.accent3(tone(10, 90)),
        background = background,
        onBackground = palettes.neutral1(tone(10, 90)),
        surface = background,
        onSurface = palettes.neutral1(tone(10, 90)),
        surfaceVariant = palettes.neutral2(tone(90, 30)),
        onSurfaceVariant = palettes.neutral2(tone(30, 80)),
        surfaceContainerLow = palettes.neutral1(tone(96, 10)),
        surfaceContainer = palettes.neutral1(tone(94, 12)),
        surfaceContainerHigh = palettes.neutral1(tone(92, 17)),
        surfaceContainerHighest = palettes.neutral1(tone(90, 22)),
        inverseSurface = palettes.neutral1(tone(20, 90)),
        inverseOnSurface = palettes.neutral1(tone(95, 20)),
        outline = palettes.neutral2(tone(50, 60)),
        outlineVariant = palettes.neutral2(tone(80, 30)),
    )
}

/**
 * Wraps content in the seeded theme; the palettes survive recomposition, but the colour scheme is
 * rebuilt on each one.
 */
@Composable
fun StarDownTheme(isDarkTheme: Boolean, isHighContrastModeEnabled: Boolean, content: @Composable () -> Unit) {
    val seed = LocalSeedColor.current
    // Keyed on the seed, so a new seed builds new palettes; Color(Int) reads the value as ARGB.
    val palettes = remember(seed) { TonalPalettes(Color(seed)) }
    // Accent3 tone 80 in light and dark alike, unlike the scheme roles above.
    CompositionLocalProvider(LocalFixedColorRoles provides FixedColorRoles(tertiaryFixedDim = palettes.accent3(80))) {
        MaterialTheme(colorScheme = colorScheme(palettes, isDarkTheme, isHighContrastModeEnabled), content = content)
    }
}
