/*
 * Implements ViewBinding with only a root accessor: getRoot returns the private rootView field as
 * a ConstraintLayout and exposes no child views.
 */
package com.renrora.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogOneClickWithdrawalBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
