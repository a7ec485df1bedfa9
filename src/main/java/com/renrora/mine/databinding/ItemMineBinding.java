/*
 * Binds the item_mine layout, a ConstraintLayout holding a hot icon and a GradientTextView title;
 * inflate creates the tree, and bind finds both views by id and throws naming the first one
 * absent.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrora.mine.R;
import com.utils.library.widget.GradientTextView;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final GradientTextView tvTitle;

  private ItemMineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivHot,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind casts; attaching
    // happens separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_hot is tried first, so when both views are absent the message names iv_hot.
    missingId: {
      id = R.id.iv_hot;
      AppCompatImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root or the cast throws ClassCastException.
      return new ItemMineBinding((ConstraintLayout) rootView, ivHot, tvTitle);
    }
    // Resolves the int id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
