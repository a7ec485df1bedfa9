/*
 * Inflates or wraps a question dialog layout and exposes three of its child views as public
 * fields. Both inflate overloads end in bind, which looks up eight required views by resource id
 * in a fixed order and casts the root to ConstraintLayout. The first lookup that returns null
 * stops the search, and that view's resource name is reported in a NullPointerException. Callers
 * can inflate standalone, inflate into a parent, or bind a hierarchy they inflated themselves.
 */
package com.renrora.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrora.video.R;

public final class DialogSixQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGetReward;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final AppCompatTextView tvGiveUp;

  private DialogSixQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGetReward, @NonNull RelativeLayout fadsLayout,
      @NonNull LinearLayout llGold, @NonNull LinearLayout llRed,
      @NonNull AppCompatImageView rankingRewardBg, @NonNull AppCompatImageView rankingRewardSun,
      @NonNull AppCompatTextView topTitle, @NonNull AppCompatTextView tvGiveUp) {
    this.rootView = rootView;
    this.btnGetReward = btnGetReward;
    this.fadsLayout = fadsLayout;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSixQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSixQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false and attaches by hand, so root stays the layout's own
    // root view rather than the parent. The parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_six_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSixQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor call with id holding that lookup's id. For
    // example, a missing ll_red leaves id as R.id.ll_red.
    missingId: {
      id = R.id.btn_get_reward;
      LinearLayout btnGetReward = (LinearLayout) rootView.findViewById(id);
      if (btnGetReward == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = (RelativeLayout) rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = (LinearLayout) rootView.findViewById(id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = (LinearLayout) rootView.findViewById(id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.ranking_reward_bg;
      AppCompatImageView rankingRewardBg = (AppCompatImageView) rootView.findViewById(id);
      if (rankingRewardBg == null) {
        break missingId;
      }

      id = R.id.ranking_reward_sun;
      AppCompatImageView rankingRewardSun = (AppCompatImageView) rootView.findViewById(id);
      if (rankingRewardSun == null) {
        break missingId;
      }

      id = R.id.top_title;
      AppCompatTextView topTitle = (AppCompatTextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      AppCompatTextView tvGiveUp = (AppCompatTextView) rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogSixQuestionBinding((ConstraintLayout) rootView, btnGetReward, fadsLayout,
          llGold, llRed, rankingRewardBg, rankingRewardSun, topTitle, tvGiveUp);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
