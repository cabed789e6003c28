/*
 * Gives Java callers a static ColorButtonImpl here that forwards every argument, in order, to
 * ColorButtonsKt.ColorButtonImpl. The two colours travel as long, the packed form of a Compose
 * Color.
 */
package com.sollelix.startdown.ui.page.settings.appearance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.kyant.monet.TonalPalettes;

import kotlin.jvm.functions.Function0;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class AppearancePreferencesKt {
    private AppearancePreferencesKt() {}

    public static void ColorButtonImpl(Modifier modifier, Function0 selected, TonalPalettes colors, long color, long containerColor, Function0 onClick, Composer composer, int changed) {
        ColorButtonsKt.ColorButtonImpl(modifier, selected, colors, color, containerColor, onClick, composer, changed);
    }
}
