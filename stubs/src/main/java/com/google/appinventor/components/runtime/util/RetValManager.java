package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for the component runtime's RetValManager, the channel that carries results and errors
 * back to the live-development companion. There is no companion here: an error sent is written to
 * the Android log under the tag RetValManager.
 */
public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
