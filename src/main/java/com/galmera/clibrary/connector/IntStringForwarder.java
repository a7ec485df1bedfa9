/*
 * Two-argument Kotlin function that accepts a count and a string, keeping only the string for the
 * one-argument delegate.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IntStringForwarder extends Lambda implements Function2 {

    final Function1 delegate;

    IntStringForwarder(Function1 delegate) {
        super(2);
        this.delegate=delegate;
    }

    // 丢弃整数参数，只把字符串转交给 delegate
    public final void forward(int streakCount, String maxMoney) {
        Intrinsics.checkNotNullParameter(maxMoney, StringDecoder.decode(""));
        delegate.invoke(maxMoney);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Number and the second a String; other types throw
        // ClassCastException, and a null string fails the check in forward.
        forward(((Number) p1).intValue(), (String) p2);
        return Unit.INSTANCE;
    }
}
