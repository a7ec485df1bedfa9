/*
 * Handles each user quality response. It logs the response, saves the quality type to the cache,
 * sends a tracking event whose value depends on the cached level, and then runs the success or
 * failure callback of the LifecycleLaunchHandler reached through parent.outer.params. Each
 * decision after the save reads the level back from the cache, not from the response, so it relies
 * on saveUserLevel having stored the level first.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.TractEventObject;
import com.galmera.clibrary.bi.core.cache.CoreCacheManagerKt;
import com.galmera.clibrary.model.type.UserQualityLevel;
import com.galmera.clibrary.net.model.response.UserQualityTypeResponse;
import com.galmera.clibrary.support.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserQualityCollector implements FlowCollector<UserQualityTypeResponse> {
  final UserQualityLimitCoroutine parent;

  public UserQualityCollector(UserQualityLimitCoroutine userQualityLimitCoroutine) {
    this.parent = userQualityLimitCoroutine;
  }

  public Object emit(UserQualityTypeResponse userQualityTypeResponse, Continuation<? super Unit> completion) {
    Logger.debug$default(userQualityTypeResponse.toString(), null, 2, null);
    // This must run before the comparisons below, because each of them reads getUserLevel.
    CoreCacheManagerKt.saveUserLevel(userQualityTypeResponse.getUserQualityType());
    TractEventObject tractEventObject = TractEventObject.INSTANCE;
    String trackKey = StringDecoder.decode("");
    String trackValue = StringDecoder.decode("");
    // Example: GRADE_A keeps the initial tracking value, GRADE_C and GRADE_B each get their own
    // value, and any other level, GRADE_D included, takes the last branch.
    if (!Intrinsics.areEqual(CoreCacheManagerKt.getUserLevel(), UserQualityLevel.GRADE_A.name())) {
      if (Intrinsics.areEqual(CoreCacheManagerKt.getUserLevel(), UserQualityLevel.GRADE_C.name())) {
        trackValue = StringDecoder.decode("");
      } else if (Intrinsics.areEqual(CoreCacheManagerKt.getUserLevel(), UserQualityLevel.GRADE_B.name())) {
        trackValue = StringDecoder.decode("");
      } else {
        trackValue = StringDecoder.decode("");
      }
    }
    tractEventObject.generalTractState(trackKey, trackValue);
    // GRADE_D takes the failure callback, every other level the success one
    if (Intrinsics.areEqual(CoreCacheManagerKt.getUserLevel(), UserQualityLevel.GRADE_D.name())) {
      Object invoke = this.parent.outer.params.onFailure.invoke();
      // A callback that returns the suspension marker has that marker passed back, so the flow can
      // suspend. Otherwise Unit is returned below.
      if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return invoke;
      }
    } else {
      Object invoke2 = this.parent.outer.params.onSuccess.invoke();
      if (invoke2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return invoke2;
      }
    }
    return Unit.INSTANCE;
  }
}
