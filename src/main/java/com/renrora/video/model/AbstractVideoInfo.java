package com.renrora.video.model;

/**
 * One video of the feed as the server sends it. The getters are final, so subclasses cannot override them.
 */
public class AbstractVideoInfo {
  private int videoCount;
  private String videoTitle;
  private String videoUrl;

  public final int getVideoCount() {
    return videoCount;
  }

  public final String getVideoTitle() {
    return videoTitle;
  }

  public final String getVideoUrl() {
    return videoUrl;
  }
}
