@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")

package com.sollelix.startdown.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.sollelix.startdown.util.DarkThemePreference
import com.sollelix.startdown.util.PALETTE_SEED
import com.sollelix.startdown.util.PreferenceUtil

/** The fixed colour roles of the theme that the illustrations read. */
data class FixedColorRoles(val tertiaryFixedDim: Color)

/**
 * As a static local, the default applies where nothing is provided; providing a new value
 * recomposes all content under it.
 */
val LocalFixedColorRoles = staticCompositionLocalOf { FixedColorRoles(tertiaryFixedDim = Color(0xFFE1C38C)) }

@JvmField
val LocalDarkTheme = compositionLocalOf { DarkThemePreference() } as DynamicProvidableCompositionLocal<DarkThemePreference>

/** The seed colour that the theme's palettes come from. */
val LocalSeedColor = compositionLocalOf { DEFAULT_SEED_COLOR }

/**
 * The literal exceeds Int.MAX_VALUE, so Kotlin reads it as a Long; toInt keeps the same 32 bits as
 * a negative Int.
 */
const val DEFAULT_SEED_COLOR = 0xFF6750A4.toInt()

/** Provides the saved settings to the composables inside. */
@Composable
fun SettingsProvider(content: @Composable () -> Unit) {
    // The settings are read again on each recomposition of this provider; nothing is cached here.
    CompositionLocalProvider(
        LocalDarkTheme provides PreferenceUtil.darkThemePreference(),
        LocalSeedColor provides PreferenceUtil.getInt(PALETTE_SEED, DEFAULT_SEED_COLOR),
        content = content,
    )
}
