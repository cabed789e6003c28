/*
 * Restarts _Collections.AddButton with the captured onClick and enabled flag. invoke sets bit 0 of
 * changed, runs it through updateChangedFlags, and passes it as the first argument, ahead of the
 * cast composer.
 */
package com.sollelix.startdown.ui.component;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil.util._Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonsKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    /**
     * changed leads the parameter list, as the flags argument leads AddButton's.
     */
    public IconButtonsKt$$ExternalSyntheticLambda3(int changed, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // changedObject is not read; the flags come only from the field.
        _Collections.AddButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (ComposerImpl) composerObject, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
