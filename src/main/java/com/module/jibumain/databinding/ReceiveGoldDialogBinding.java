/*
 * Binds the receive_gold_dialog layout. inflate builds the tree and, only if asked, attaches it to
 * a parent; bind then looks up nine child ids in order and passes them to the constructor, which
 * keeps the root and six views as public fields. The one-argument inflate is a shortcut with no
 * parent and no attachment. A missing id ends the lookups at once and raises a
 * NullPointerException naming it.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.jibumain.R;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

/**
 * 领取金币弹窗
 */
public final class ReceiveGoldDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final GradientButton btnGetGold;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTotalGold;

  /**
   * center_container, img_bg and receive_state arrive here but get no field. They are still
   * required, because bind throws if any of them is absent.
   */
  private ReceiveGoldDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull GradientButton btnGetGold,
      @NonNull GradientConstraintLayout centerContainer, @NonNull RelativeLayout fadsLayout,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgClose,
      @NonNull ConstraintLayout receiveState, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTotalGold) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.btnGetGold = btnGetGold;
    this.fadsLayout = fadsLayout;
    this.imgClose = imgClose;
    this.tvNum = tvNum;
    this.tvTotalGold = tvTotalGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the returned
    // root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the inflated root as the value given to
    // bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.receive_gold_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGoldDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being checked, so a break lands on the error path with the
    // culprit's id. For example, if only img_close is absent, the first five lookups succeed and
    // the message names img_close.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_get_gold;
      GradientButton btnGetGold = rootView.findViewById(id);
      if (btnGetGold == null) {
        break missingId;
      }

      id = R.id.center_container;
      GradientConstraintLayout centerContainer = rootView.findViewById(id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      // The fadsLayout id must resolve to a RelativeLayout here; a view of another class under it
      // throws ClassCastException rather than taking the break.
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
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

      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total_gold;
      AppCompatTextView tvTotalGold = rootView.findViewById(id);
      if (tvTotalGold == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, because several neighbours
      // share a type, such as the two AppCompatImageView and the two AppCompatTextView.
      return new ReceiveGoldDialogBinding((ConstraintLayout) rootView, animationView, btnGetGold,
          centerContainer, fadsLayout, imgBg, imgClose, receiveState, tvNum, tvTotalGold);
    }
    // getResourceName gives the full package, type and name form of the failed id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
