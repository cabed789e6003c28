package com.sollelix.startdown.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.sollelix.startdown.ui.common.FixedColorRoles
import com.sollelix.startdown.ui.common.LocalFixedColorRoles

@Composable
fun StarDownTheme(isDarkTheme: Boolean, isHighContrastModeEnabled: Boolean, content: @Composable () -> Unit) {
    val colorScheme = when {
        !isDarkTheme -> lightColorScheme()
        isHighContrastModeEnabled -> darkColorScheme(background = Color.Black, surface = Color.Black)
        else -> darkColorScheme()
    }
    CompositionLocalProvider(LocalFixedColorRoles provides FixedColorRoles(tertiaryFixedDim = darkColorScheme().tertiary)) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
