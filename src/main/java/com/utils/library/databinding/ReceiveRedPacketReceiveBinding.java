/*
 * Gives typed, non-null access to the views of the receive_red_packet_receive layout. A binding
 * comes either from inflate, which builds the layout from its resource and passes the root to
 * bind, or from bind on a view tree that is already inflated. bind resolves eleven views by
 * resource id and stores them, with the root, in final fields, so callers read them directly
 * without further lookups. If any view is absent, it throws rather than returning a partial
 * binding.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;

public final class ReceiveRedPacketReceiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; the public fields
   * are views found under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final ConstraintLayout cashContainer;

  @NonNull
  public final GradientTextView cashTip;

  @NonNull
  public final GradientConstraintLayout doubleContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView tvDoubleCash;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTotalRed;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ReceiveRedPacketReceiveBinding(@NonNull ConstraintLayout rootView, @NonNull GradientButton btnGet,
      @NonNull ConstraintLayout cashContainer, @NonNull GradientTextView cashTip,
      @NonNull GradientConstraintLayout doubleContainer, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llCash, @NonNull ConstraintLayout mainContent,
      @NonNull AppCompatTextView tvDoubleCash, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTotalRed, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.cashContainer = cashContainer;
    this.cashTip = cashTip;
    this.doubleContainer = doubleContainer;
    this.ivClose = ivClose;
    this.llCash = llCash;
    this.mainContent = mainContent;
    this.tvDoubleCash = tvDoubleCash;
    this.tvMoney = tvMoney;
    this.tvTotalRed = tvTotalRed;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached binding: with no parent, the root gets no layout params from a parent and is
   * not added to any view.
   */
  @NonNull
  public static ReceiveRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params are generated for the root. Attachment
    // is always false here and is done by addView below, because inflating with attach set to true
    // would return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.receive_red_packet_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, since it is cast when the binding is built; a root
   * of another type fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static ReceiveRedPacketReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the id that was not found; only the success path reaches the return inside it.
    missingId: {
      // The lookup order decides which missing view is reported: if both cash_tip and tv_unit were
      // absent, cash_tip is checked first and is the one named in the exception.
      id = R.id.btn_get;
      GradientButton btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cash_container;
      ConstraintLayout cashContainer = rootView.findViewById(id);
      if (cashContainer == null) {
        break missingId;
      }

      id = R.id.cash_tip;
      GradientTextView cashTip = rootView.findViewById(id);
      if (cashTip == null) {
        break missingId;
      }

      id = R.id.double_container;
      GradientConstraintLayout doubleContainer = rootView.findViewById(id);
      if (doubleContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = rootView.findViewById(id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_double_cash;
      AppCompatTextView tvDoubleCash = rootView.findViewById(id);
      if (tvDoubleCash == null) {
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

      return new ReceiveRedPacketReceiveBinding((ConstraintLayout) rootView, btnGet, cashContainer,
          cashTip, doubleContainer, ivClose, llCash, mainContent, tvDoubleCash, tvMoney,
          tvTotalRed, tvUnit);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the layout entry, such as one ending in tv_money, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
