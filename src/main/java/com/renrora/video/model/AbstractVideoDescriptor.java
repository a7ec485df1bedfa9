package com.renrora.video.model;

/**
 * The answer-double reward as the server sends it; getDescription is final, so subclasses cannot supply their own.
 */
public class AbstractVideoDescriptor {
  private String description;

  public final String getDescription() {
    return description;
  }
}
