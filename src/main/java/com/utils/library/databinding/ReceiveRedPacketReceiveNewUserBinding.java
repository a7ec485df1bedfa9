/*
 * Gives typed, non-null access to the six views of the receive_red_packet_receive_new_user layout.
 * inflate builds the layout and passes its root to bind. bind looks up each view by id, then
 * either returns a binding that holds them all in final fields or throws, naming the first id that
 * was not found.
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

public final class ReceiveRedPacketReceiveNewUserBinding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTotalRed;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ReceiveRedPacketReceiveNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton btnGet, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout mainContent, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTotalRed, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.mainContent = mainContent;
    this.tvMoney = tvMoney;
    this.tvTotalRed = tvTotalRed;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketReceiveNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketReceiveNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately with addView, so
    // that root stays the inflated view handed to bind rather than the parent.
    View root = inflater.inflate(R.layout.receive_red_packet_receive_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root because of the cast on return. Lookups run in the order
   * btn_get, iv_close, main_content, tv_money, tv_total_red, tv_unit, and that order decides which
   * missing id is reported when several are absent.
   */
  @NonNull
  public static ReceiveRedPacketReceiveNewUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left at the value that
    // was not found.
    missingId: {
      id = R.id.btn_get;
      GradientButton btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_red;
      AppCompatTextView tvTotalRed = rootView.findViewById(id);
      if (tvTotalRed == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ReceiveRedPacketReceiveNewUserBinding((ConstraintLayout) rootView, btnGet, ivClose,
          mainContent, tvMoney, tvTotalRed, tvUnit);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
