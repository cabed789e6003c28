/*
 * Builds two composable lambdas once, at class load, over the two branch instances: lambda_1 shows
 * PrivacyConsentScreen, and lambda_2 shows it inside StarDownTheme.
 */
package com.sollelix.startdown;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$MainActivityKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        lambda_1 = new ComposableLambdaImpl(-739947407, false, ComposableSingletons$MainActivityKt$lambda_1$1.INSTANCE);
        lambda_2 = new ComposableLambdaImpl(265340953, false, ComposableSingletons$MainActivityKt$lambda_1$1.THEMED_INSTANCE);
    }
}
