/*
 * Binds planb_fragment_memo, a ConstraintLayout root with an ImageView, a RecyclerView and two
 * TextViews, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first missing one;
 * otherwise it builds the holder.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

public final class PlanbFragmentMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; every instance comes from bind with all four references already checked non-null.
   */
  private PlanbFragmentMemoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RecyclerView recycler, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.recycler = recycler;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.planb_fragment_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentMemoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_add, recycler, txt_subtitle, txt_title. If the RecyclerView is missing,
    // imgAdd has already been found, id holds R.id.recycler, and the break skips the constructor.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = (TextView) rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout.
      return new PlanbFragmentMemoBinding((ConstraintLayout) rootView, imgAdd, recycler,
          txtSubtitle, txtTitle);
    }
    // Runs only after a break; converts the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
