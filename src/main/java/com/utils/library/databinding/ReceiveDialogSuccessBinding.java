/*
 * Binds the receive_dialog_success layout to nine typed child views: text views, image views, two
 * GradientConstraintLayout containers and a GradientButton. inflate creates the tree without
 * letting the inflater attach it, and optionally adds it to a parent. bind then resolves every
 * child in a fixed order and fails on the first absent one. The holder keeps no state beyond these
 * final references.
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
import com.utils.library.widget.GradientConstraintLayout;

public final class ReceiveDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bigNum;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final GradientConstraintLayout content;

  @NonNull
  public final GradientButton continueVideo;

  @NonNull
  public final GradientConstraintLayout extraContainer;

  @NonNull
  public final AppCompatTextView receiveTip;

  @NonNull
  public final AppCompatImageView tipRightBg;

  @NonNull
  public final AppCompatTextView tipTitle;

  @NonNull
  public final AppCompatImageView wetchatIcon;

  private ReceiveDialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bigNum, @NonNull AppCompatImageView close,
      @NonNull GradientConstraintLayout content, @NonNull GradientButton continueVideo,
      @NonNull GradientConstraintLayout extraContainer, @NonNull AppCompatTextView receiveTip,
      @NonNull AppCompatImageView tipRightBg, @NonNull AppCompatTextView tipTitle,
      @NonNull AppCompatImageView wetchatIcon) {
    this.rootView = rootView;
    this.bigNum = bigNum;
    this.close = close;
    this.content = content;
    this.continueVideo = continueVideo;
    this.extraContainer = extraContainer;
    this.receiveTip = receiveTip;
    this.tipRightBg = tipRightBg;
    this.tipTitle = tipTitle;
    this.wetchatIcon = wetchatIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.receive_dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in id.
    int id;
    // Nine lookups run in the order of the fields. A missing big_num stops the search at once, so
    // later views are not checked.
    missingId: {
      id = R.id.big_num;
      AppCompatTextView bigNum = rootView.findViewById(id);
      if (bigNum == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      GradientConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_video;
      GradientButton continueVideo = rootView.findViewById(id);
      if (continueVideo == null) {
        break missingId;
      }

      id = R.id.extra_container;
      GradientConstraintLayout extraContainer = rootView.findViewById(id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.receive_tip;
      AppCompatTextView receiveTip = rootView.findViewById(id);
      if (receiveTip == null) {
        break missingId;
      }

      id = R.id.tip_right_bg;
      AppCompatImageView tipRightBg = rootView.findViewById(id);
      if (tipRightBg == null) {
        break missingId;
      }

      id = R.id.tip_title;
      AppCompatTextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.wetchat_icon;
      AppCompatImageView wetchatIcon = rootView.findViewById(id);
      if (wetchatIcon == null) {
        break missingId;
      }

      // The root is cast, not found by id, so the layout's outermost element must be a
      // ConstraintLayout.
      return new ReceiveDialogSuccessBinding((ConstraintLayout) rootView, bigNum, close, content,
          continueVideo, extraContainer, receiveTip, tipRightBg, tipTitle, wetchatIcon);
    }
    // getResourceName yields the package-qualified name of id. That name is appended to the
    // message so a mismatch between layout and binding can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
