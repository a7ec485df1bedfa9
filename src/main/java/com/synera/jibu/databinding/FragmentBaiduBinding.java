/*
 * View binding for fragment_baidu, a RelativeLayout root with an ad container and a CountDownView.
 * inflate expands the layout, optionally adds it to a parent, and always delegates to bind. bind
 * requires adsLayout and countDownView, returns them wrapped with the root, or throws an exception
 * naming the first missing id.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmera.clibrary.widget.CountDownView;
import com.synera.jibu.R;

public final class FragmentBaiduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final CountDownView countDownView;

  private FragmentBaiduBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsLayout, @NonNull CountDownView countDownView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added manually, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, so the code after it runs only on failure.
    missingId: {
      id = R.id.adsLayout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      // Checked only after adsLayout succeeded; a missing countDownView leaves id at its value for
      // the error.
      id = R.id.countDownView;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentBaiduBinding((RelativeLayout) rootView, adsLayout, countDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
