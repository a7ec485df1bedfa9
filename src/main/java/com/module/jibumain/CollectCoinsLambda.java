/*
 * Bridges a Kotlin one-argument callback to a coin popup: the boxed ecpm number is unboxed to a
 * double, and the popup coroutine is started in the owning activity's lifecycle scope once that
 * activity is at least created.
 */
package com.module.jibumain;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectCoinsLambda extends Lambda implements Function1 {

    final JibuMainFragment fragment;

    @Override
    public Object invoke(Object ecpm) {
        invoke(((Number) ecpm).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double ecpm) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the call is dropped and no popup starts.
        if (activity == null) return;
        LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(activity);
        lifecycleCoroutineScope.launchWhenCreated((scope, continuation) -> GoldPopLifecycleCoroutineKt.goldPopLifecycleCoroutine(this, activity, ecpm, continuation));
    }

    CollectCoinsLambda(JibuMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
