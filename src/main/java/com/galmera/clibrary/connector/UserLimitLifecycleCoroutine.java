/*
 * Outer step of the user-limit check, launched by LifecycleLaunchHandler. It suspends in
 * repeatOnLifecycle with state CREATED, which starts a new UserQualityLimitCoroutine each time the
 * activity reaches CREATED and cancels it when the activity falls below that state. As a result,
 * the quality request can be sent more than once over the activity's life. The params field
 * carries the LifecycleLaunchHandler, whose forceLogin flag and callbacks are read through
 * outer.params.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import com.galmera.clibrary.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.UserConnector$limitLayered$3$$special$$inlined$lifeScopeOnCreate$1",
    f = "UserConnector.kt", l = { 77 }, m = "invokeSuspend")
public final class UserLimitLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  int label;
  final FragmentActivity activity;
  final LifecycleLaunchHandler params;

  // Label 0 starts repeatOnLifecycle. Label 1 is the resume after that call returns and only
  // rethrows a failure. Any other label throws IllegalStateException.
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int currentLabel = this.label;
    if (currentLabel != 0) {
      if (currentLabel == 1) {
        ResultKt.throwOnFailure(result);
      } else {
        throw new IllegalStateException(StringDecoder.decode(""));
      }
    } else {
      ResultKt.throwOnFailure(result);
      FragmentActivity fragmentActivity = this.activity;
      Lifecycle lifecycle = fragmentActivity.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(""));
      Lifecycle.State state = Lifecycle.State.CREATED;
      // The null completion is not used when the inner coroutine runs, because its invoke first
      // builds a copy through create with the real completion.
      UserQualityLimitCoroutine userQualityLimitCoroutine = new UserQualityLimitCoroutine(this, null);
      // Setting the label before the call makes a resume enter the label 1 branch instead of
      // starting repeatOnLifecycle a second time.
      this.label = 1;
      if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, userQualityLimitCoroutine, this) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  public UserLimitLifecycleCoroutine(FragmentActivity fragmentActivity, Continuation completion, LifecycleLaunchHandler lifecycleLaunchHandler) {
    super(2, completion);
    this.activity = fragmentActivity;
    this.params = lifecycleLaunchHandler;
  }

  // Returns a fresh instance that shares the same activity and params; invoke starts it with Unit.
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
    return (Continuation<Unit>) (Continuation) new UserLimitLifecycleCoroutine(this.activity, completion, this.params);
  }

  public final Object invoke(Object value, Object completion) {
    return ((UserLimitLifecycleCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
