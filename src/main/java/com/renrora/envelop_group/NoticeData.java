/*
 * Wraps a non-null NoticeResponse as an envelope-group state. Two instances are equal exactly when
 * their responses are equal under NoticeResponse's own equals.
 */
package com.renrora.envelop_group;

import com.galmera.clibrary.net.model.response.NoticeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeData extends EnvelopGroupState {
    private final NoticeResponse response;

    public final NoticeResponse getResponse() {
        return response;
    }

    public NoticeData(NoticeResponse response) {
        super(null);
        // A null response fails here with an exception naming the parameter, so the field is never
        // null after construction.
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NoticeData) {
                NoticeData other = (NoticeData) o;
                if (Intrinsics.areEqual(this.response, other.response)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        NoticeResponse response = this.response;
        // Uses the response's own hash, which keeps it consistent with equals.
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NoticeData(response=" + this.response + ")";
    }
}
