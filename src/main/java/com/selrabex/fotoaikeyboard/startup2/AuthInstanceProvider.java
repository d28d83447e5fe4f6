/*
 * Wraps FirebaseAuth.getInstance() as a no-argument function object; SignInManager passes the
 * shared instance to ViewUtils.lazy to build its firebaseAuth field.
 */
package com.selrabex.fotoaikeyboard.startup2;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthInstanceProvider extends Lambda implements Function0 {
    public static final AuthInstanceProvider instance = new AuthInstanceProvider(0);

    public AuthInstanceProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        // Throws if getInstance returns null, so invoke never hands back null.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return instance;
    }
}
