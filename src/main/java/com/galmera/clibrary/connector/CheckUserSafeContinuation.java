/*
 * Continuation frame for LoginConnector.checkUserSafe, holding the label, the last result and one
 * saved argument. On resume it re-enters checkUserSafe with itself so the method can continue from
 * the stored label.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.UserConnector", f = "UserConnector.kt", l = {119, 130}, m = "checkUserSafe")
final class CheckUserSafeContinuation extends ContinuationImpl {
    Object savedArg;
    int label;
    Object result;
    final /* synthetic */ LoginConnector this$0;

    CheckUserSafeContinuation(LoginConnector userConnector, Continuation continuation) {
        super(continuation);
        this.this$0 = userConnector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming, the same flag requestBubble clears
        // before reusing its own frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkUserSafe(null, null, this);
    }
}
