/*
 * getName returns the scene string given to the constructor, which differs from Enum.name(): NEWS
 * gives "news".
 */
package com.tellelix.is;

/**
 * The app's switchable modules, by the scene name the server's module list gives them.
 */
public enum ModuleId {
  NEWS("news"),
  TAB_RECOMMEND_VIDEO_DRAW("tab_recommend_video_draw");

  private final String name;

  ModuleId(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
