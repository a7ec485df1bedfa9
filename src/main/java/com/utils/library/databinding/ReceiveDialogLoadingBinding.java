/*
 * Binds the receive_dialog_loading layout to typed fields: an animation view, a ConstraintLayout,
 * a text view and an image view named wetchatIcon. Callers get an instance from inflate or from
 * bind on an existing root. The constructor is private, so every instance has passed bind's checks
 * and no field is ever null.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.R;

public final class ReceiveDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout loadingCenter;

  @NonNull
  public final AppCompatTextView loadingTop;

  @NonNull
  public final AppCompatImageView wetchatIcon;

  private ReceiveDialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout loadingCenter,
      @NonNull AppCompatTextView loadingTop, @NonNull AppCompatImageView wetchatIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingCenter = loadingCenter;
    this.loadingTop = loadingTop;
    this.wetchatIcon = wetchatIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, and bind must
    // receive that root. The view is added by hand below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.receive_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in id.
    int id;
    // Lookups run in field order, and if more than one view is missing only the first is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.loading_center;
      ConstraintLayout loadingCenter = rootView.findViewById(id);
      if (loadingCenter == null) {
        break missingId;
      }

      id = R.id.loading_top;
      AppCompatTextView loadingTop = rootView.findViewById(id);
      if (loadingTop == null) {
        break missingId;
      }

      id = R.id.wetchat_icon;
      AppCompatImageView wetchatIcon = rootView.findViewById(id);
      if (wetchatIcon == null) {
        break missingId;
      }

      return new ReceiveDialogLoadingBinding((ConstraintLayout) rootView, animationView,
          loadingCenter, loadingTop, wetchatIcon);
    }
    // id still holds the value set just before the failed lookup. For example, if animation_view
    // and loading_center are found but loading_top is missing, the message carries loading_top's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
