/*
 * Restarts one of two composables from four generic slots (first, second, third, fourth), with
 * kind fixed by the constructor used. The constructor taking a Modifier sets kind 0, and invoke
 * casts the slots back to Modifier, String, String and Function2 for
 * Dimension.DialogSingleChoiceItemVariant. The constructor taking two Function0 values sets kind
 * 1, and invoke casts them to Function0, List, Function1 and Function1 for
 * Composables.CookiesQuickSettingsDialog. The casts in each branch mirror the types its
 * constructor stored, so the two must change together.
 */
package com.sollelix.startdown.ui.component;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import coil.size.Dimension;

import com.kyant.monet.Composables;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogItemsKt$$ExternalSyntheticLambda1 implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a Function0 for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean checked;
    public final Function fourth;
    /**
     * Passed last among the values for kind 0 but first for kind 1.
     */
    public final Function0 onDismiss;
    public final int changed;
    /**
     * Forwarded unchanged as the final argument in both branches, unlike changed, which is ORed
     * with 1 and updated.
     */
    public final int changedDefault;

    /**
     * Sets kind 1. The typed parameters are stored in Object slots, so the types survive only
     * through the matching casts in the default branch.
     */
    public DialogItemsKt$$ExternalSyntheticLambda1(Function0 onDismiss, Function0 first, List second, Function1 third, boolean checked, Function1 fourth, int changed, int changedDefault) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.first = first;
        this.second = second;
        this.third = third;
        this.checked = checked;
        this.fourth = fourth;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the two constructors set kind, to 0 or 1, so the default branch runs exactly for
        // kind 1.
        switch (this.kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 content = (Function2) this.fourth;
                String secondaryText = (String) this.third;
                String text = (String) this.second;
                // The arguments follow slot order, with checked inserted before content and
                // onDismiss placed after it.
                Dimension.DialogSingleChoiceItemVariant((Modifier) this.first, text, secondaryText, checked, content, onDismiss, (ComposerImpl) composerObject, updatedFlags, changedDefault);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 fourth = (Function1) this.fourth;
                Function1 third = (Function1) this.third;
                List second = (List) this.second;
                Function0 first = (Function0) this.first;
                // onDismiss leads here, ahead of the first slot, which reverses its position
                // relative to kind 0.
                Composables.CookiesQuickSettingsDialog(this.onDismiss, first, second, third, checked, fourth, (ComposerImpl) composerObject, updatedFlags, changedDefault);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0. text and secondaryText go into the second and third slots, which case 0 casts
     * back to String.
     */
    public DialogItemsKt$$ExternalSyntheticLambda1(Modifier modifier, String text, String secondaryText, boolean checked, Function2 content, Function0 onDismiss, int changed, int changedDefault) {
        this.kind = 0;
        this.first = modifier;
        this.second = text;
        this.third = secondaryText;
        this.checked = checked;
        this.fourth = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
