/*
 * Typed handle for item_edit_sport_time_pop, a LinearLayout row with a single text, itemTxt.
 * inflate creates the row from the layout, bind checks that the text is there, and the field then
 * gives later code direct access without another lookup.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synera.jibu.R;

public final class ItemEditSportTimePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTxt;

  private ItemEditSportTimePopBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSportTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSportTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so the returned view is its own root; it is added to
    // parent only when asked.
    View root = inflater.inflate(R.layout.item_edit_sport_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSportTimePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTxt;
      TextView itemTxt = rootView.findViewById(id);
      // A missing itemTxt leaves the block, and the exception then carries the resource name of
      // this id.
      if (itemTxt == null) {
        break missingId;
      }

      return new ItemEditSportTimePopBinding((LinearLayout) rootView, itemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
