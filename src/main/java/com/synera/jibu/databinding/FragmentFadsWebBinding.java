/*
 * View binding for fragment_fads_web: a LinearLayout root with the fadsLayout RelativeLayout and
 * the fadsWeb WebView. inflate creates the tree and passes it to bind. bind fetches both views,
 * returns the binding when both exist, and otherwise throws an exception carrying the missing
 * view's resource name.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synera.jibu.R;

public final class FragmentFadsWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final WebView fadsWeb;

  private FragmentFadsWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fadsLayout, @NonNull WebView fadsWeb) {
    this.rootView = rootView;
    this.fadsLayout = fadsLayout;
    this.fadsWeb = fadsWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFadsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFadsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching is a separate addView call and bind works on the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_fads_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFadsWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fadsLayout then fadsWeb; the first missing one stops the search.
    missingId: {
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.fadsWeb;
      WebView fadsWeb = rootView.findViewById(id);
      if (fadsWeb == null) {
        break missingId;
      }

      // Both lookups succeeded, so the constructor receives only non-null views; the root cast
      // requires a LinearLayout top element.
      return new FragmentFadsWebBinding((LinearLayout) rootView, fadsLayout, fadsWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
