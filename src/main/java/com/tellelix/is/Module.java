/*
 * Has only getters and no setters or constructor, so the fields keep their defaults unless filled
 * by reflection: isEnable gives false and getScenesList gives null.
 */
package com.tellelix.is;

import java.util.ArrayList;

/**
 * The server's module list: whether modules are on at all, and the scenes that are.
 */
public class Module {
  private boolean enable;
  private ArrayList<Scenes> scenesList;

  public boolean isEnable() {
    return enable;
  }

  public ArrayList<Scenes> getScenesList() {
    return scenesList;
  }

  public static class Scenes {
    private String scenes;

    public String getScenes() {
      return scenes;
    }
  }
}
