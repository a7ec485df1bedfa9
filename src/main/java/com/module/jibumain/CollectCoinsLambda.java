package com.module.jibumain;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CollectCoinsLambda extends Lambda implements Function1 {

    final JibuMainFragment fragment;

    @Override
    public Object invoke(Object p1) {
        invoke(((Number) p1).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double p1) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(activity);
        GoldPopLifecycleCoroutine coroutine = new GoldPopLifecycleCoroutine(activity, null, this, p1);
        lifecycleCoroutineScope.launchWhenCreated(coroutine);
    }

    CollectCoinsLambda(JibuMainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
