/*
 * Binds the activity_base layout, whose root is a FrameLayout holding a toolbar with a back icon,
 * a left container and a title. Both inflate overloads end in bind, which looks each view up by id
 * and keeps it in a typed field, so every route shares the same checks. A missing view stops
 * binding with a NullPointerException that names its resource.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;

// activity_base 布局的视图绑定
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull RelativeLayout toolbarLeft,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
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

      // Casting assumes the layout root is a FrameLayout; a view of another type throws
      // ClassCastException.
      return new ActivityBaseBinding((FrameLayout) rootView, toolbar, toolbarBack, toolbarLeft,
          toolbarTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
