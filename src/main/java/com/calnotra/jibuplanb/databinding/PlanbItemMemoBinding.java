/*
 * Binds planb_item_memo, a ConstraintLayout root with two TextViews, to typed fields. Inflating
 * delegates to bind, which finds both views or throws a NullPointerException naming the first
 * missing id.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

public final class PlanbItemMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the spelling of its layout id txt_conetnt, and bind depends on that exact id.
   */
  @NonNull
  public final TextView txtConetnt;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind calls it only after both TextViews have been found.
   */
  private PlanbItemMemoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtConetnt,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtConetnt = txtConetnt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the root is added next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.planb_item_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbItemMemoBinding bind(@NonNull View rootView) {
    int id;
    // txt_conetnt is checked before txt_title, so when both are absent the message names
    // txt_conetnt.
    missingId: {
      id = R.id.txt_conetnt;
      TextView txtConetnt = (TextView) rootView.findViewById(id);
      if (txtConetnt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a ConstraintLayout, else
      // ClassCastException.
      return new PlanbItemMemoBinding((ConstraintLayout) rootView, txtConetnt, txtTitle);
    }
    // Converts the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
