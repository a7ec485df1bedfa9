/*
 * DrawState for an error case; the constructor null-checks the message but stores no field for it.
 */
package com.renrora.lucky.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawErrorState extends DrawState {
    public LuckyDrawErrorState(String error) {
        super(null);
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
