/*
 * Home event carrying a list of AbstractVideoInfo, equal to another such event when the two lists
 * are equal.
 */
package com.renrora.video.viewmodel;

import com.renrora.video.model.AbstractVideoInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListSuccessEvent extends HomeEvent {
    private final List<AbstractVideoInfo> videos;
    @NotNull
    public final List<AbstractVideoInfo> getVideos(){
        return this.videos;
    }
    public VideoListSuccessEvent(@NotNull List<AbstractVideoInfo> videos){
        super(null);
        this.videos = videos;
    }

    public boolean equals(@Nullable Object other) {
        // Delegates to the list's own equals, so two events with equal elements in the same order
        // are equal even when they hold different list objects.
        if (this != other) {
            if (other instanceof VideoListSuccessEvent) {
                VideoListSuccessEvent that = (VideoListSuccessEvent)other;
                if (Intrinsics.areEqual(this.videos, that.videos)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<AbstractVideoInfo> videos = this.videos;
        // Uses the list's hashCode to stay consistent with equals; a null list gives 0.
        return videos != null ? videos.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "GetVideoListSuccessEvent(videos=" + this.videos + ")";
    }
}
