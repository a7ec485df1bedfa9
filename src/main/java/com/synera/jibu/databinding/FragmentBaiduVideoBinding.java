/*
 * Binds the fragment_baidu_video layout: a RelativeLayout root holding a CountDownView and the
 * fadsLayout container. Both inflate overloads end in bind. bind resolves countDownView before
 * fadsLayout and throws with the first missing id's resource name. Nothing is stored other than
 * the final fields set in the private constructor.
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

public final class FragmentBaiduVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final RelativeLayout fadsLayout;

  private FragmentBaiduVideoBinding(@NonNull RelativeLayout rootView, @NonNull CountDownView countDownView, @NonNull RelativeLayout fadsLayout) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.fadsLayout = fadsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the layout root regardless of the flag.
    View root = inflater.inflate(R.layout.fragment_baidu_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduVideoBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block only through break on a missing view; success returns from inside
    // it.
    missingId: {
      id = R.id.countDownView;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      // Looked up second, so when both views are absent the error names countDownView, not
      // fadsLayout.
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which the layout's top element must be.
      return new FragmentBaiduVideoBinding((RelativeLayout) rootView, countDownView, fadsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
