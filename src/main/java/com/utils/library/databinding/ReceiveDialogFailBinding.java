/*
 * Binds the receive_dialog_fail layout to typed fields for its animation view, GradientButton,
 * inner ConstraintLayout and text view. Both inflate methods end in bind, which can also take a
 * root inflated elsewhere. bind looks up each child once, so callers read final fields instead of
 * searching the tree again.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.R;
import com.utils.library.widget.GradientButton;

public final class ReceiveDialogFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final ConstraintLayout receiveState;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ReceiveDialogFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull GradientButton btnGet,
      @NonNull ConstraintLayout receiveState, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGet = btnGet;
    this.receiveState = receiveState;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Attaching happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.receive_dialog_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_get;
      GradientButton btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.receive_state;
      ConstraintLayout receiveState = rootView.findViewById(id);
      if (receiveState == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ReceiveDialogFailBinding((ConstraintLayout) rootView, animationView, btnGet,
          receiveState, tvMoney);
    }
    // Reached only through a break, so id holds the first view, in lookup order, that was not
    // found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
