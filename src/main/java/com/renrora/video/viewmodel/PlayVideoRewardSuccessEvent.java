/*
 * Home event carrying the AbstractVideoDescriptor from a successful play reward request, compared
 * by value on that descriptor.
 */
package com.renrora.video.viewmodel;

import com.renrora.video.model.AbstractVideoDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 领取播放积分奖励成功
 */
public final class PlayVideoRewardSuccessEvent extends HomeEvent {
    private AbstractVideoDescriptor info;
    public PlayVideoRewardSuccessEvent(@NotNull AbstractVideoDescriptor info){
        super(null);
        this.info = info;
    }
    @NotNull
    public final AbstractVideoDescriptor getInfo(){
        return this.info;
    }
    public boolean equals(@Nullable Object other) {
        // Equal when it is the same instance, or another PlayVideoRewardSuccessEvent whose info
        // matches by null-safe equals.
        if (this != other) {
            if (other instanceof PlayVideoRewardSuccessEvent) {
                PlayVideoRewardSuccessEvent that = (PlayVideoRewardSuccessEvent)other;
                if (Intrinsics.areEqual(this.info, that.info)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    public int hashCode() {
        // A null info hashes to 0, which keeps hashCode consistent with equals.
        AbstractVideoDescriptor info = this.info;
        return info != null ? info.hashCode() : 0;
    }
    @NotNull
    public String toString() {
        return "GetPlayVideoRewardSuccessEvent(info=" + this.info + ")";
    }
}
