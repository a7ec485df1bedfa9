/*
 * Issues two suspendable HTTP requests through ApiRequestInterceptorKt.okhttpFlowRequest, one for
 * a BubbleResponse and one for a PointsRedTakeMoreResponse, and delivers each decoded body to a
 * caller callback by collecting the returned Flow. Each request method is a resumable state
 * machine. Label 0 builds the KeyModel parameters and starts the request. Label 1 resumes with the
 * Flow, wraps it with catchError and collects it. Label 2 only checks the final result. The
 * success callback, and for bubbles the triggerAd flag, are parked in the continuation frame
 * between steps because locals do not survive a suspension.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.model.response.BubbleResponse;
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse;
import com.galmera.clibrary.net.okcore.ApiRequestInterceptorKt;
import com.pu.una.net.KeyModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public class BubbleConnector {
    /**
     * Fills in omitted arguments from bit flags in mask before calling fetchBubble. Bit 1 sets
     * taskId to null, bit 2 sets ecpm to 0, bit 16 installs BubbleResponseHandler.INSTANCE and bit
     * 32 installs StringConsumer.INSTANCE. Bits 4 and 8 are not checked, so showAd and triggerAd
     * are always taken as passed. For example, mask 49 (1+16+32) keeps the caller's ecpm but nulls
     * taskId and uses both default callbacks.
     */
    public static /* synthetic */ Object fetchBubble$default(
            BubbleConnector connector,
            Long taskId,
            int ecpm,
            boolean showAd,
            boolean triggerAd,
            Function1 onSuccess,
            Function1 onError,
            Continuation continuation,
            int mask,
            Object marker) {
        // Any non-null marker aborts with UnsupportedOperationException before any argument is
        // touched.
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }
        if ((mask & 1) != 0) {
            taskId = null;
        }
        if ((mask & 2) != 0) {
            ecpm = 0;
        }
        if ((mask & 16) != 0) {
            onSuccess = BubbleResponseHandler.INSTANCE;
        }
        if ((mask & 32) != 0) {
            onError = StringConsumer.INSTANCE;
        }
        return connector.fetchBubble(
                taskId,
                ecpm,
                showAd,
                triggerAd,
                onSuccess,
                onError,
                continuation);
    }

    /**
     * Uses the same mask scheme as fetchBubble$default. Bit 1 nulls taskId, bit 2 nulls amount,
     * and bits 16 and 32 install the no-op success and error handlers. Bits 4 and 8 are ignored,
     * so useBonus and ecpm are always taken as given; here bit 2 defaults amount, not ecpm.
     */
    public static /* synthetic */ Object requestPointsRedeem$default(
            BubbleConnector connector,
            Long taskId,
            Long amount,
            boolean useBonus,
            int ecpm,
            Function1 onSuccess,
            Function1 onError,
            Continuation continuation,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }
        if ((mask & 1) != 0) {
            taskId = null;
        }
        if ((mask & 2) != 0) {
            amount = null;
        }
        if ((mask & 16) != 0) {
            onSuccess = NoOpRedTakeMoreHandler.INSTANCE;
        }
        if ((mask & 32) != 0) {
            onError = NoOpStringConsumer.INSTANCE;
        }
        return connector.requestPointsRedeem(
                taskId,
                amount,
                useBonus,
                ecpm,
                onSuccess,
                onError,
                continuation);
    }

    /**
     * Runs requestBubble and passes COROUTINE_SUSPENDED straight through so the caller's coroutine
     * suspends. Any other outcome is reported as Unit, meaning the Flow has been fully collected.
     */
    public final Object fetchBubble(Long taskId, int ecpm, boolean showAd, boolean triggerAd, Function1<? super BubbleResponse, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation) {
        Object result = requestBubble(taskId, ecpm, showAd, triggerAd, onSuccess, onError, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * State machine behind fetchBubble. On first entry (label 0) it builds the request, stores
     * onSuccess and triggerAd in the frame, sets label 1 and starts the request; if that suspends,
     * the frame's invokeSuspend re-enters here with the Flow as result. Label 1 restores the saved
     * values, wraps the Flow with IgnoreErrorHandler and collects it with BubbleFlowCollector at
     * label 2. On resume, label 2 only rethrows a failure carried in result.
     */
    final Object requestBubble(Long taskId,
                               int ecpm,
                               boolean showAd,
                               boolean triggerAd,
                               Function1<? super BubbleResponse, Unit> onSuccess,
                               Function1<? super String, Unit> onError,
                               Continuation<? super Unit> continuation) {
        TakeBubbleContinuation frame;
        // Reuse the continuation when resuming, otherwise start a new one.
        reuse:
        {
            if (continuation instanceof TakeBubbleContinuation) {
                frame = (TakeBubbleContinuation) continuation;
                int currentLabel = frame.label;
                // The sign bit is set by the frame's invokeSuspend to mark a resume, and clearing
                // it restores the real label: 1 | MIN_VALUE becomes 1. Without the bit, the passed
                // continuation is treated as the caller's and wrapped in a new frame.
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    frame.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new TakeBubbleContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // Any label other than 0, 1 or 2 means the frame was resumed in a state this
                // method never sets.
                throw new IllegalStateException(
                        StringDecoder.decode(""));
            }
            // Locals from before the suspension are gone, so triggerAd and onSuccess are read back
            // from the frame where step 0 stored them.
            triggerAd = frame.flag;
            onSuccess = (Function1) frame.savedValue;
            // Rethrows if the request resumed with a failure, so a failed request does not reach
            // collection.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String url = StringDecoder.decode("");
            // taskId is null here when the default was used, ecpm is boxed, and showAd selects one
            // of two encoded values.
            KeyModel keyModel = KeyModel.create().of(StringDecoder.decode(""), taskId);
            keyModel.of(StringDecoder.decode(""), Boxing.boxInt(ecpm));
            keyModel.of(StringDecoder.decode(""), showAd ? StringDecoder.decode("") : StringDecoder.decode(""));
            keyModel.of(StringDecoder.decode(""), StringDecoder.decode(""));
            // The extra key is added only when triggerAd is true, so a false flag omits the key
            // entirely rather than sending an empty value.
            if (triggerAd) {
                keyModel.of(StringDecoder.decode(""), triggerAd ? StringDecoder.decode("") : "");
            }
            // Errors reported as RxError are turned into their message text for onError.
            ErrorMessageForwarder errorCall = new ErrorMessageForwarder(onError);
            // Saved before the label is set and the call is made, because resuming at label 1
            // reads them back.
            frame.savedValue = onSuccess;
            frame.flag = triggerAd;
            frame.label = 1;
            result = ApiRequestInterceptorKt.okhttpFlowRequest(url, BubbleResponse.class, keyModel, errorCall, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // Throwables raised while the Flow runs are handed to IgnoreErrorHandler, which only
        // null-checks them.
        Flow dataFlow = ApiRequestInterceptorKt.catchError((Flow) result, IgnoreErrorHandler.INSTANCE);
        BubbleFlowCollector collector = new BubbleFlowCollector(triggerAd, onSuccess);
        // The callback now lives in the collector, so the frame's reference is cleared before the
        // next suspension point.
        frame.savedValue = null;
        frame.label = 2;
        if (dataFlow.collect(collector, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same three-label state machine as requestBubble, for the points request. Label 0 sends
     * taskId, amount, ecpm and a useBonus choice, saving onSuccess in frame.saved. Label 1 wraps
     * the Flow with NoOpThrowableHandler and collects it into PointsRedTakeMoreCollector. Label 2
     * only rethrows a failed result. Unlike requestBubble it is public and returns its own result
     * directly.
     */
    public final Object requestPointsRedeem(Long taskId, Long amount, boolean useBonus, int ecpm, Function1<? super PointsRedTakeMoreResponse, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation) {
        TakeDoubleBubbleContinuation frame;
        // Reuse the continuation when resuming, otherwise start a new one.
        reuse:
        {
            if (continuation instanceof TakeDoubleBubbleContinuation) {
                frame = (TakeDoubleBubbleContinuation) continuation;
                int currentLabel = frame.label;
                // Applies the same sign-bit check as requestBubble: only a frame marked by its own
                // invokeSuspend is resumed in place.
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    frame.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new TakeDoubleBubbleContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(
                        StringDecoder.decode(""));
            }
            // onSuccess is the only value carried across the suspension in this method.
            onSuccess = (Function1) frame.saved;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String url = StringDecoder.decode("");
            KeyModel keyModel = KeyModel.create().of(StringDecoder.decode(""), taskId);
            keyModel.of(StringDecoder.decode(""), amount);
            keyModel.of(StringDecoder.decode(""), Boxing.boxInt(ecpm));
            keyModel.of(StringDecoder.decode(""), useBonus ? StringDecoder.decode("") : StringDecoder.decode(""));
            // Uses RxErrorMessageForwarder rather than ErrorMessageForwarder; both are given
            // onError.
            RxErrorMessageForwarder errorCall = new RxErrorMessageForwarder(onError);
            frame.saved = onSuccess;
            frame.label = 1;
            result = ApiRequestInterceptorKt.okhttpFlowRequest(url, PointsRedTakeMoreResponse.class, keyModel, errorCall, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Flow dataFlow = ApiRequestInterceptorKt.catchError((Flow) result, NoOpThrowableHandler.INSTANCE);
        PointsRedTakeMoreCollector collector = new PointsRedTakeMoreCollector(onSuccess);
        frame.saved = null;
        frame.label = 2;
        if (dataFlow.collect(collector, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
