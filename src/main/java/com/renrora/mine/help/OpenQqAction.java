/*
 * Stateless click action set on the third entry from MenuItems.createItems. The untyped invoke
 * casts its argument to Context and calls onClick, which null-checks it and passes it to
 * QQManager.Companion.openQQWithKey.
 */
package com.renrora.mine.help;

import android.content.Context;

import com.utils.library.utils.QQManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenQqAction extends Lambda implements Function1 {
    public static final OpenQqAction INSTANCE = new OpenQqAction();

    OpenQqAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((Context) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        QQManager.Companion.openQQWithKey(context);
    }
}
