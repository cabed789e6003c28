/*
 * Holds every argument of one Dimension.AsyncImageImpl call so that the call can be repeated later
 * from a (composer, changed) pair. invoke casts the first argument to ComposerImpl, recomputes
 * both flag words and forwards the stored values unchanged. No field is ever reassigned, so each
 * invocation repeats the same call.
 */
package com.sollelix.startdown.ui.common;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.size.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageImplKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier modifier;
    public final float alpha;
    public final ContentScale contentScale;
    public final BlendModeColorFilter colorFilter;
    public final Function1 transform;
    public final Function1 onState;
    public final Object model;
    public final Alignment alignment;
    public final boolean enabled;
    public final int filterQuality;
    public final String contentDescription;
    /**
     * Changed-flags bitmask for the first group of parameters; only this word gets its lowest bit
     * set before forwarding.
     */
    public final int changedFlags;
    /**
     * Second changed-flags bitmask of the original call, for the parameters past the tenth; it
     * passes through updateChangedFlags but is never OR-ed with 1.
     */
    public final int changedFlags1;

    /**
     * Parameter order matches the argument order of Dimension.AsyncImageImpl, not the field
     * declaration order.
     */
    public AsyncImageImplKt$$ExternalSyntheticLambda0(Object model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, BlendModeColorFilter colorFilter, int filterQuality, boolean enabled, int changedFlags, int changedFlags1) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // OR with 1 sets bit 0 of the first word, so 6 becomes 7 while 7 stays 7; the result then
        // goes through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        ComposerImpl composerImpl = (ComposerImpl) composerObject;
        Dimension.AsyncImageImpl(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, enabled, composerImpl, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
