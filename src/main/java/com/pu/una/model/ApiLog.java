/*
 * Joins name, stage and error with single spaces into one DebugLog line; a null part is written as
 * "null".
 */
package com.pu.una.model;

import api.DebugLog;

/**
 * Logs each SDK interface call: its name, stage and error.
 */
public final class ApiLog {
  private ApiLog() {}

  public static void trackInterface(String name, String stage, String error) {
    DebugLog.log(name + " " + stage + " " + error);
  }
}
