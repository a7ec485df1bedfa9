/*
 * Wraps an already-inflated reward dialog view for typed access. bind looks up four child views by
 * resource id in a fixed order, then casts the root to ConstraintLayout and keeps it along with
 * the two text views exposed as public fields. If any lookup returns null, the id of that lookup
 * becomes a resource name in a NullPointerException message. The caller must supply the inflated
 * root view.
 */
package com.renrora.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrora.video.R;

public final class DialogAnswerQuestionRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvExchange;

  private DialogAnswerQuestionRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconCash, @NonNull AppCompatImageView iconMetaTreasure,
      @NonNull AppCompatTextView tvCash, @NonNull AppCompatTextView tvExchange) {
    this.rootView = rootView;
    this.tvCash = tvCash;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerQuestionRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that fails breaks out of this labeled block with id still holding the failed id.
    // For example, if tv_cash is absent, the code after the block reports R.id.tv_cash.
    missingId: {
      id = R.id.icon_cash;
      AppCompatImageView iconCash = (AppCompatImageView) rootView.findViewById(id);
      if (iconCash == null) {
        break missingId;
      }

      id = R.id.icon_meta_treasure;
      AppCompatImageView iconMetaTreasure = (AppCompatImageView) rootView.findViewById(id);
      if (iconMetaTreasure == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      AppCompatTextView tvCash = (AppCompatTextView) rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AppCompatTextView tvExchange = (AppCompatTextView) rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      // This is reached only when all four views were found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogAnswerQuestionRewardBinding((ConstraintLayout) rootView, iconCash,
          iconMetaTreasure, tvCash, tvExchange);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
