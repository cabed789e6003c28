package com.sollelix.startdown.ui.common

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The fixed colour roles of the theme that the illustrations read. */
data class FixedColorRoles(val tertiaryFixedDim: Color)

val LocalFixedColorRoles = staticCompositionLocalOf { FixedColorRoles(tertiaryFixedDim = Color(0xFFE1C38C)) }
