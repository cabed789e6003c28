/*
 * Restarts one of five composables from three Object slots (target, label, extra) plus checked and
 * two flag words, with kind choosing both the callee and the casts. Kind 0 calls
 * Dimension.DialogSingleChoiceItem, 1 calls Trace.PreferenceInfo, 2 calls Composables.MediaImage,
 * 3 calls _Collections.CommandTemplateDialog, and any other value calls
 * _Collections.DialogCheckBoxItem. Three constructors fill the slots. One fixes kind 1 with an
 * ImageVector, one fixes kind 3 with a CommandTemplate and two callbacks, and the general one
 * takes kind as a parameter with extra typed as Object.
 */
package com.sollelix.startdown.ui.component;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.tracing.Trace;

import coil.size.Dimension;
import coil.util._Collections;

import com.kyant.monet.Composables;
import com.sollelix.startdown.database.objects.CommandTemplate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogItemsKt$$ExternalSyntheticLambda5 implements Function2 {
    /**
     * Holds a Modifier in every branch except kind 3, where it holds the CommandTemplate.
     */
    public final Object target;
    /**
     * Holds a String for all kinds except 3, which stores the Function1 template callback here.
     */
    public final Object label;
    /**
     * Its type depends on kind: Function0 for 0, ImageVector for 1, String for 2, the Function0
     * dismiss callback for 3, and Function1 otherwise.
     */
    public final Object extra;
    public final boolean checked;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of every callee; it is never ORed or updated.
     */
    public final int changedDefault;
    // Selects which composable this lambda restarts.
    public final int kind;

    /**
     * Fixes kind 1, so the ImageVector in extra is cast back in case 1.
     */
    public DialogItemsKt$$ExternalSyntheticLambda5(Modifier modifier, String label, ImageVector imageVector, boolean checked, int changed, int changedDefault) {
        this.kind = 1;
        this.target = modifier;
        this.label = label;
        this.extra = imageVector;
        this.checked = checked;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // changedObject is ignored, and each branch casts the composer separately.
        switch (this.kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = (Function0) this.extra;
                String label = (String) this.label;
                Dimension.DialogSingleChoiceItem((Modifier) this.target, label, checked, onClick, (ComposerImpl) composerObject, updatedFlags, changedDefault);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageVector imageVector = (ImageVector) this.extra;
                String label = (String) this.label;
                Trace.PreferenceInfo((Modifier) this.target, label, imageVector, checked, (ComposerImpl) composerObject, updatedFlags, changedDefault);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String extraText = (String) this.extra;
                String label = (String) this.label;
                // Here checked comes before the extra String, so this callee's argument order
                // differs from kinds 0 and 1.
                Composables.MediaImage((Modifier) this.target, label, checked, extraText, (ComposerImpl) composerObject, updatedFlags, changedDefault);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onTemplate = (Function1) this.label;
                Function0 onDismiss = (Function0) this.extra;
                // The arguments do not follow slot order: extra (onDismiss) comes before label
                // (onTemplate).
                _Collections.CommandTemplateDialog((CommandTemplate) this.target, checked, onDismiss, onTemplate, (ComposerImpl) composerObject, updatedFlags, changedDefault);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onCheckedChange = (Function1) this.extra;
                String label = (String) this.label;
                _Collections.DialogCheckBoxItem((Modifier) this.target, label, checked, onCheckedChange, (ComposerImpl) composerObject, updatedFlags, changedDefault);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * extra is an unchecked Object, so the caller must pair it with a kind whose branch casts it
     * to the matching type. For example, kind 2 needs a String and kind 0 a Function0. A mismatch
     * throws ClassCastException only when invoke runs, not here.
     */
    public DialogItemsKt$$ExternalSyntheticLambda5(Modifier modifier, String label, boolean checked, Object extra, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.label = label;
        this.checked = checked;
        this.extra = extra;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Stores onTemplate in the label slot and onDismiss in extra, matching the casts in case 3.
     */
    public DialogItemsKt$$ExternalSyntheticLambda5(CommandTemplate commandTemplate, boolean checked, Function0 onDismiss, Function1 onTemplate, int changed, int changedDefault) {
        this.kind = 3;
        this.target = commandTemplate;
        this.checked = checked;
        this.extra = onDismiss;
        this.label = onTemplate;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
