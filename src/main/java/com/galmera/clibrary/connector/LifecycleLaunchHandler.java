/*
 * A callback that takes a string and, in response, starts the user-limit check in the activity's
 * lifecycle scope. It carries the activity, the forceLogin flag and the success and failure
 * callbacks. UserLimitLifecycleCoroutine and the coroutines below it read these back through their
 * params field.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.galmera.clibrary.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LifecycleLaunchHandler extends Lambda implements Function1 {
  final FragmentActivity activity;
  /**
   * When true, UserQualityLimitCoroutine sends the quality request with an empty KeyModel instead
   * of one that carries the device id.
   */
  final boolean forceLogin;
  final Function0 onSuccess;
  final Function0 onFailure;

  public Object invoke(Object value) {
    invoke((String) value);
    return Unit.INSTANCE;
  }

  /**
   * The string is only null-checked; its content is never used. launchWhenCreated holds the work
   * until the activity is at least CREATED. The null completion is replaced when the coroutine is
   * started through invoke and create.
   */
  public final void invoke(String value) {
    Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
    FragmentActivity fragmentActivity = this.activity;
    LifecycleOwnerKt.getLifecycleScope(fragmentActivity).launchWhenCreated(new UserLimitLifecycleCoroutine(fragmentActivity, null, this));
  }

  LifecycleLaunchHandler(FragmentActivity fragmentActivity, boolean forceLogin, Function0 onSuccess,
      Function0 onFailure) {
    super(1);
    this.activity = fragmentActivity;
    this.forceLogin = forceLogin;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }
}
