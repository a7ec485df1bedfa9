/*
 * Binds the views of the dialog_bonus_tip layout, whose root is a ConstraintLayout: inflate builds
 * the tree and passes it to bind, which finds the img_tip_one, img_tip_two and layout_One views
 * and throws on the first one that is absent. The two images are kept as imgOne and imgTwo;
 * layout_One is required but not stored.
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

public final class DialogBonusTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  private DialogBonusTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView imgTwo, @NonNull ConstraintLayout layoutOne) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than parent, which is what bind needs.
    // Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bonus_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusTipBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block while id still names the missing view. For example,
    // with img_tip_two absent, the message ends in id/img_tip_two.
    missingId: {
      id = R.id.img_tip_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tip_two;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.layout_One;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogBonusTipBinding((ConstraintLayout) rootView, imgOne, imgTwo, layoutOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
