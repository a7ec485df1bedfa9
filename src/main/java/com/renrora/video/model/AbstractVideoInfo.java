package com.renrora.video.model;

/**
 * Both getters are final, so subclasses cannot override either one.
 */
public abstract class AbstractVideoInfo {

  // Stub bodies; both always throw a NullPointerException.
  public final int getVideoCount() {
    throw null;
  }

  public final String getVideoTitle() {
    throw null;
  }
}
