/*
 * Binds the activity_main layout, a FrameLayout root containing an included content layout. bind
 * finds the include's root by ID and delegates to MainContentBinding.bind for its children, so a
 * missing pager or tab layout surfaces from that nested call rather than from here. The R class
 * used is the one from the utils library module.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainContentBinding mainContent;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull MainContentBinding mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the root, for example via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout's root carries the included_content ID, so this lookup yields the view
      // handed to the nested binding.
      id = R.id.included_content;
      View includedContent = rootView.findViewById(id);
      if (includedContent == null) {
        break missingId;
      }
      // If a child is missing inside the include, the nested bind throws its own
      // NullPointerException naming that child's ID.
      MainContentBinding contentBinding = MainContentBinding.bind(includedContent);

      // The cast requires the outer root to be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
