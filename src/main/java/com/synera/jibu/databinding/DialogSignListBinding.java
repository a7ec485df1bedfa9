/*
 * Connects the dialog_sign_list layout to code by resolving four required views under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind checks img_close,
 * layout_sign_days, txt_sign_days and txt_title in that order. The first missing one aborts with
 * an exception, so callers never see a partly filled binding.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.synera.jibu.R;

/**
 * Binding of the sign-in list dialog (dialog_sign_list).
 */
public final class DialogSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutSignDays;

  @NonNull
  public final TextView txtSignDays;

  @NonNull
  public final TextView txtTitle;

  private DialogSignListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull LinearLayout layoutSignDays, @NonNull TextView txtSignDays, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutSignDays = layoutSignDays;
    this.txtSignDays = txtSignDays;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps bind working on the dialog's
    // root, not on the parent container.
    View root = inflater.inflate(R.layout.dialog_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if img_close is found but layout_sign_days is not, id still holds
    // R.id.layout_sign_days when the block is left, and the exception names that resource.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_sign_days;
      LinearLayout layoutSignDays = rootView.findViewById(id);
      if (layoutSignDays == null) {
        break missingId;
      }

      id = R.id.txt_sign_days;
      TextView txtSignDays = rootView.findViewById(id);
      if (txtSignDays == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every field is non-null from here on, matching the NonNull annotations the fields carry.
      return new DialogSignListBinding((LinearLayout) rootView, imgClose, layoutSignDays, txtSignDays, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
