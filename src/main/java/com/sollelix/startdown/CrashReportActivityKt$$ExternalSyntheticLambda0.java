/*
 * Wraps three crash-report composables in one Function2. The constructor captures the label text,
 * the click action and the caller's changed flags. Each invoke then forwards them, together with
 * the given composer, to the composable that classId selects. The result is always Unit.INSTANCE.
 */
package com.sollelix.startdown;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil.util._Bitmaps;
import coil.util._Lifecycles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three composables. classId chooses among them: 0 for CrashReportPage, 1 for
 * DismissButton, anything else for OutlinedDismissButton.
 */
public final class CrashReportActivityKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int classId;
    public final String text;
    public final Function0 action;
    /**
     * Changed flags captured from the original call. Each branch sets bit 0 on them and passes the
     * result through RecomposeScopeImplKt.updateChangedFlags before calling its composable.
     */
    public final int changed;

    public CrashReportActivityKt$$ExternalSyntheticLambda0(String text, Function0 action, int changed, int classId) {
        this.classId = classId;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        switch (classId) {
            case 0:
                // Setting bit 0 with changed | 1 turns, for example, captured flags 6 into 7
                // before the update.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                _Bitmaps.CrashReportPage(text, action, (ComposerImpl) composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                _Lifecycles.DismissButton(text, action, (ComposerImpl) composer, updatedFlags2);
                return Unit.INSTANCE;
            default:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                _Lifecycles.OutlinedDismissButton(text, action, (ComposerImpl) composer, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
