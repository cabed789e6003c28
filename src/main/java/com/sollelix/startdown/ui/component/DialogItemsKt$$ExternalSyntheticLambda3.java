/*
 * Restarts one of three composables that share the parameters (Modifier, String, boolean,
 * Function1), with kind choosing which one. Each branch sets bit 0 of changed, passes it through
 * updateChangedFlags, and forwards the captured values with the composer cast to ComposerImpl.
 * Kind 0 calls Dimension.CheckBoxItem, 1 calls Dimension.DialogSwitchItem, and every other value
 * calls Composables.DialogCheckBoxItemVariant.
 */
package com.sollelix.startdown.ui.component;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import coil.size.Dimension;

import com.kyant.monet.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogItemsKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final String text;
    public final boolean checked;
    public final Function1 onCheckedChange;
    // Selects which composable this lambda restarts.
    public final int kind;

    /**
     * kind comes last and is stored unchecked, so any value other than 0 or 1 selects
     * DialogCheckBoxItemVariant.
     */
    public DialogItemsKt$$ExternalSyntheticLambda3(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // changedObject is not read; the flags come only from the changed field.
        switch (this.kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Dimension.CheckBoxItem(this.modifier, text, checked, onCheckedChange, (ComposerImpl) composerObject, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Dimension.DialogSwitchItem(this.modifier, text, checked, onCheckedChange, (ComposerImpl) composerObject, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composables.DialogCheckBoxItemVariant(this.modifier, text, checked, onCheckedChange, (ComposerImpl) composerObject, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
