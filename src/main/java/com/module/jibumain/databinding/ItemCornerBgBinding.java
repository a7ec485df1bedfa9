/*
 * Wraps the root ConstraintLayout of the item_corner_bg layout, which callers can inflate fresh or
 * bind from an existing view and then read back through getRoot.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;

/**
 * 角边背景
 */
public final class ItemCornerBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private ItemCornerBgBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout root) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCornerBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCornerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout root itself, not the
    // parent. Attaching happens separately below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_corner_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCornerBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ItemCornerBgBinding((ConstraintLayout) rootView, root);
  }
}
