/*
 * Wraps a notice response as a MainViewState variant. Equality, hashing and the text form all
 * delegate to the wrapped response, so two instances are equal exactly when their responses are
 * equal.
 */
package com.module.jibumain;

import com.galmera.clibrary.net.model.response.NoticeResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoticeData extends com.module.jibumain.MainViewState {
    private final NoticeResponse noticeResponse;



    public final NoticeResponse getNoticeResponse() {
        return this.noticeResponse;
    }

    public NoticeData(NoticeResponse response) {
        super((DefaultConstructorMarker) null);
        // A null response throws at construction, so the getter never returns null.
        Intrinsics.checkNotNullParameter(response, "response");
        this.noticeResponse = response;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NoticeData) {
                NoticeData that = (NoticeData)other;
                if (Intrinsics.areEqual(this.noticeResponse, that.noticeResponse)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        NoticeResponse response = this.noticeResponse;
        // The result equals the response's own hash, because the constructor has already rejected
        // null.
        return response != null ? response.hashCode() : 0;
    }

    public String toString() {
        return "NoticeData(response=" + this.noticeResponse + ")";
    }
}
