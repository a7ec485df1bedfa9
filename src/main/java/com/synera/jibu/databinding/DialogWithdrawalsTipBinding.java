/*
 * Binds the views of the dialog_withdrawals_tip layout under a ConstraintLayout root: inflate
 * builds the tree and hands it to bind, which requires the img_tip_two and layout_One views and
 * throws on the first one that is absent. Only the image is kept, as imgOne, next to the root that
 * getRoot returns.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synera.jibu.R;
import com.synera.jibu.StringHelper;

public final class DialogWithdrawalsTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id img_tip_two, despite the field's name.
   */
  @NonNull
  public final ImageView imgOne;

  private DialogWithdrawalsTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOne, @NonNull ConstraintLayout layoutOne) {
    this.rootView = rootView;
    this.imgOne = imgOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root instead of parent. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_withdrawals_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalsTipBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block while id still holds the searched id. For example,
    // if layout_One is absent, the image found first is dropped and the message names layout_One.
    missingId: {
      id = R.id.img_tip_two;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.layout_One;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      return new DialogWithdrawalsTipBinding((ConstraintLayout) rootView, imgOne, layoutOne);
    }
    // The resource name, in the form package:id/entry, is appended to the result of
    // StringHelper.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
