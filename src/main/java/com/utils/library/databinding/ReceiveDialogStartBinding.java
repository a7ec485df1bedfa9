/*
 * Binds the receive_dialog_start layout to typed fields for a GradientButton, two image views, an
 * inner ConstraintLayout and a text view. Each inflate method builds the view tree and then calls
 * bind. bind checks that all five children exist under the root before creating the single holder
 * of final references.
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

import com.utils.library.R;
import com.utils.library.widget.GradientButton;

public final class ReceiveDialogStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout receiveState;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ReceiveDialogStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton btnGet, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout receiveState,
      @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.receiveState = receiveState;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and attachToRoot is fixed at false so
    // the returned view is the layout root. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.receive_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed check leaves the right id for the error
      // message below.
      id = R.id.btn_get;
      GradientButton btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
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

      // rootView is cast rather than looked up, so the layout's top element must itself be a
      // ConstraintLayout or this line throws.
      return new ReceiveDialogStartBinding((ConstraintLayout) rootView, btnGet, imgBg, imgClose,
          receiveState, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message carries the full resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
