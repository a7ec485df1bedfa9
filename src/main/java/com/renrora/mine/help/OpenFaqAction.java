/*
 * A Function1 over Context: invoke casts the argument, calls onClick and returns Unit, while
 * onClick checks the context for null under the name "it" and then calls
 * OnlyShowContentActivity.Companion.start with the fixed value 3.
 */
package com.renrora.mine.help;

import android.content.Context;

import com.renrora.mine.OnlyShowContentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless menu action; MenuItems reuses this single INSTANCE every time it builds a list.
 */
final class OpenFaqAction extends Lambda implements Function1 {
    public static final OpenFaqAction INSTANCE = new OpenFaqAction();

    OpenFaqAction() {
        // The Lambda arity is 1, for the one Context argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Context throws ClassCastException here, before onClick's null
        // check.
        onClick((Context) obj);
        return Unit.INSTANCE;
    }

    /**
     * Opens OnlyShowContentActivity with 3; a null context throws first.
     */
    public final void onClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        OnlyShowContentActivity.Companion.start(context, 3);
    }
}
