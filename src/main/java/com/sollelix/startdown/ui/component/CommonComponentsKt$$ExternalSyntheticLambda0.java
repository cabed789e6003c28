/*
 * Restarts one of three composables that take only a Modifier, with kind choosing which one.
 * invoke casts the composer, sets bit 0 of changed and passes it through updateChangedFlags before
 * the call. Kind 0 goes to Composables.NavigationBarSpacer, 1 to
 * ImageLoaders.DownloadQueuePlaceholder, and any other value to ImageLoaders.HeaderExpanded.
 */
package com.sollelix.startdown.ui.component;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import coil.ImageLoaders;

import com.kyant.monet.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonComponentsKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier modifier;
    /**
     * Changed-flags bitmask from the original call; every branch ORs it with 1 before forwarding
     * it.
     */
    public final int changed;
    // Selects which composable this lambda restarts.
    public final int kind;

    /**
     * kind is not range-checked, so values such as 2, -1 or 7 all fall into the default branch and
     * call HeaderExpanded.
     */
    public CommonComponentsKt$$ExternalSyntheticLambda0(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composables.NavigationBarSpacer(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageLoaders.DownloadQueuePlaceholder(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageLoaders.HeaderExpanded(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
