package com.renrora.video.model;

/**
 * getDescription is final, so subclasses cannot supply their own.
 */
public abstract class AbstractVideoDescriptor {
  // Stub body; always throws a NullPointerException.
  public final String getDescription() {
    throw null;
  }
}
