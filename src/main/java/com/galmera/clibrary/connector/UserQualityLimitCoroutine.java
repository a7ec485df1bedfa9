/*
 * Inner step of the user-limit check. It requests the user quality type over HTTP as a flow and
 * collects that flow with UserQualityCollector. There are two suspension points: label 1 waits for
 * okhttpFlowRequest to return the flow, and label 2 waits for collection to finish. Request errors
 * go to RequestErrorHandler, which runs the failure callback. Flow errors are handed through
 * catchError to CatchErrorSink, whose only action is a null check.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.net.model.response.UserQualityTypeResponse;
import com.galmera.clibrary.net.okcore.ApiRequestInterceptorKt;
import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.support.CacheUtils;
import com.pu.una.net.KeyModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.UserConnector$limitLayered$3"
    + "$$special$$inlined$lifeScopeOnCreate$1$1", f = "UserConnector.kt", l = {113, 114},
    m = "invokeSuspend")
public final class UserQualityLimitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  int label;
  final UserLimitLifecycleCoroutine outer;

  // Label 0 builds and sends the request. Label 1 resumes with the flow in result and falls
  // through to the collection step. Label 2 resumes after collection and returns Unit. Any other
  // label throws IllegalStateException.
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int currentLabel = this.label;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        if (currentLabel == 2) {
          ResultKt.throwOnFailure(result);
          return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(""));
      }
      // After this check, result holds the flow from okhttpFlowRequest, and control continues to
      // the collection step after the if block.
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      String requestPath = StringDecoder.decode("");
      KeyModel keyModel;
      // With forceLogin the request carries an empty KeyModel. Without it, the request carries the
      // device id from CacheUtils under a single key.
      if (this.outer.params.forceLogin) {
        keyModel = new KeyModel();
      } else {
        keyModel = KeyModel.create().of(StringDecoder.decode(""), CacheUtils.getDeviceId());
      }
      RequestErrorHandler mRequestErrorHandler = new RequestErrorHandler(this);
      // Each label is set before its call, so a resume lands in the matching branch: 1 goes on to
      // collect the flow, and 2 finishes.
      this.label = 1;
      result = ApiRequestInterceptorKt.okhttpFlowRequest(requestPath, UserQualityTypeResponse.class, keyModel, mRequestErrorHandler, this);
      if (result == suspended) {
        return suspended;
      }
    }
    // Reached in two ways: directly when the request call does not suspend, and from the label 1
    // resume. In both cases result is the flow.
    Flow catchError = ApiRequestInterceptorKt.catchError((Flow) result, CatchErrorSink.INSTANCE);
    UserQualityCollector userQualityCollector = new UserQualityCollector(this);
    this.label = 2;
    if (catchError.collect(userQualityCollector, this) == suspended) {
      return suspended;
    }
    return Unit.INSTANCE;
  }

  public UserQualityLimitCoroutine(UserLimitLifecycleCoroutine userLimitLifecycleCoroutine, Continuation completion) {
    super(2, completion);
    this.outer = userLimitLifecycleCoroutine;
  }

  // Returns a fresh copy bound to the same outer coroutine. invoke uses it for each start, with
  // Unit as the first result.
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(""));
    return (Continuation<Unit>) (Continuation) new UserQualityLimitCoroutine(this.outer, completion);
  }

  public final Object invoke(Object value, Object completion) {
    return ((UserQualityLimitCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
