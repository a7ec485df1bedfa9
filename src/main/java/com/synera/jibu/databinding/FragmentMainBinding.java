/*
 * Resolves the synera_fragment_main layout into typed fields: a ConstraintLayout root, the
 * floating image and its parent, the cash and gold panels, the list, two Lottie views and four
 * text views. Both inflate overloads inflate detached, attach only on request, and pass the result
 * to bind. bind checks the eleven ids one after another in the order of its field list. It throws
 * on the first absent one, so a returned binding has every view present.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.synera.jibu.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.utils.library.widget.GradientConstraintLayout;

/**
 * Binding of the task tab (synera_fragment_main): the menu list, the gold and cash totals, the bouncing float and two Lottie views.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout floatParent;

  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final GradientConstraintLayout layoutCash;

  @NonNull
  public final GradientConstraintLayout layoutGold;

  @NonNull
  public final CRecyclerViewLayout mainRecyclerview;

  @NonNull
  public final LottieAnimationView tempAnimationView;

  @NonNull
  public final LottieAnimationView testAnimationView;

  @NonNull
  public final TextView txtCashSurplus;

  @NonNull
  public final TextView txtCashTotal;

  @NonNull
  public final TextView txtCny;

  @NonNull
  public final TextView txtGoldSubcontent;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout floatParent, @NonNull ImageView imgFloat, @NonNull GradientConstraintLayout layoutCash, @NonNull GradientConstraintLayout layoutGold, @NonNull CRecyclerViewLayout mainRecyclerview, @NonNull LottieAnimationView tempAnimationView, @NonNull LottieAnimationView testAnimationView, @NonNull TextView txtCashSurplus, @NonNull TextView txtCashTotal, @NonNull TextView txtCny, @NonNull TextView txtGoldSubcontent) {
    this.rootView = rootView;
    this.floatParent = floatParent;
    this.imgFloat = imgFloat;
    this.layoutCash = layoutCash;
    this.layoutGold = layoutGold;
    this.mainRecyclerview = mainRecyclerview;
    this.tempAnimationView = tempAnimationView;
    this.testAnimationView = testAnimationView;
    this.txtCashSurplus = txtCashSurplus;
    this.txtCashTotal = txtCashTotal;
    this.txtCny = txtCny;
    this.txtGoldSubcontent = txtGoldSubcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is synera_fragment_main even though the class is named
    // FragmentMainBinding, so layout edits belong in that file.
    View root = inflater.inflate(R.layout.synera_fragment_main, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves the exact missing id for the
    // message after the block. For example, with float_parent and img_float present but
    // layout_cash absent, the error names layout_cash.
    missingId: {
      id = R.id.float_parent;
      RelativeLayout floatParent = rootView.findViewById(id);
      if (floatParent == null) {
        break missingId;
      }

      id = R.id.img_float;
      ImageView imgFloat = rootView.findViewById(id);
      if (imgFloat == null) {
        break missingId;
      }

      id = R.id.layout_cash;
      GradientConstraintLayout layoutCash = rootView.findViewById(id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layout_gold;
      GradientConstraintLayout layoutGold = rootView.findViewById(id);
      if (layoutGold == null) {
        break missingId;
      }

      // The list is a CRecyclerViewLayout, so the element with this id must be that type or a
      // subclass, or the assignment's implicit cast fails.
      id = R.id.main_recyclerview;
      CRecyclerViewLayout mainRecyclerview = rootView.findViewById(id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      // Both Lottie views are required; removing either from the layout makes bind throw rather
      // than return a binding.
      id = R.id.temp_animation_view;
      LottieAnimationView tempAnimationView = rootView.findViewById(id);
      if (tempAnimationView == null) {
        break missingId;
      }

      id = R.id.test_animation_view;
      LottieAnimationView testAnimationView = rootView.findViewById(id);
      if (testAnimationView == null) {
        break missingId;
      }

      id = R.id.txt_cash_surplus;
      TextView txtCashSurplus = rootView.findViewById(id);
      if (txtCashSurplus == null) {
        break missingId;
      }

      id = R.id.txt_cash_total;
      TextView txtCashTotal = rootView.findViewById(id);
      if (txtCashTotal == null) {
        break missingId;
      }

      id = R.id.txt_cny;
      TextView txtCny = rootView.findViewById(id);
      if (txtCny == null) {
        break missingId;
      }

      id = R.id.txt_gold_subcontent;
      TextView txtGoldSubcontent = rootView.findViewById(id);
      if (txtGoldSubcontent == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentMainBinding((ConstraintLayout) rootView, floatParent, imgFloat, layoutCash, layoutGold, mainRecyclerview, tempAnimationView, testAnimationView, txtCashSurplus, txtCashTotal, txtCny, txtGoldSubcontent);
    }
    // Resolves the failing id to its full resource name, so the exception names the view, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
