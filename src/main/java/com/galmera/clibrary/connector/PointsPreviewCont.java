/*
 * Holds the suspended state of fetchPointsPreview: result receives the resumed value, label tracks
 * the state, and two saved slots hold references across suspensions.
 */
package com.galmera.clibrary.connector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galmera.clibrary.model.connector.GoldsConnector",
        f = "GoldsConnector.kt",
        l = {29, 32, 176},
        m = "getGoldSPrivew")
final class PointsPreviewCont extends ContinuationImpl {
    Object result;
    Object saved0;
    Object saved1;
    int label;

    final PointsApi connector;

    PointsPreviewCont(PointsApi connector, Continuation completion) {
        super(completion);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit on label marks a resumption so the suspend
        // function continues with this object instead of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return connector.fetchPointsPreview(null, null, this);
    }
}
