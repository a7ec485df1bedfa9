/*
 * Converts dp to pixels using the given context's display density.
 */
package com.galmera.clibrary.support;

import android.content.Context;
import android.content.res.Resources;

import com.galmera.clibrary.StringDecoder;

public abstract class DensityUtils {
  static {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    float systemDensity = Resources.getSystem().getDisplayMetrics().density;
  }

  public static int dpToPx(Context context, int dpValue) {
    // Adding 0.5 rounds positive results to the nearest pixel: density 2.75 and 10 dp give 27.5 +
    // 0.5 = 28.0, which is cast to 28.
    return (int) (getDensity(context) * dpValue + 0.5);
  }

  public static float getDensity(Context context) {
    return context.getResources().getDisplayMetrics().density;
  }
}
