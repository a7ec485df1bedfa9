/*
 * Binds the activity_cweb layout, a LinearLayout root holding a toolbar with back icon, left
 * container and title, plus a WebView. The inflate overloads produce the view tree and hand it to
 * bind, which checks the five ids in a fixed order, toolbar first and web_view last, and builds
 * the binding only when all are found. The first id not found is reported through a
 * NullPointerException carrying its resource name.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;

// activity_cweb 布局（带 WebView）的视图绑定
public final class ActivityCwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  private ActivityCwebBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull RelativeLayout toolbarLeft,
      @NonNull TextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and without a container, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind expects.
    View root = inflater.inflate(R.layout.activity_cweb, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps the return value the same whether or
      // not the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCwebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in declaration order, so with both toolbar and web_view absent the error
      // names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      RelativeLayout toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      // findViewById searches the root and its descendants, so the WebView may sit at any depth.
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityCwebBinding((LinearLayout) rootView, toolbar, toolbarBack, toolbarLeft,
          toolbarTitle, webView);
    }
    // Resolves the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
