/*
 * Typed handle for item_edit_sport_pop, a LinearLayout row with an image and a text. inflate
 * builds the row, and bind looks up itemImg and then itemTxt, failing on the first one it cannot
 * find.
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

public final class ItemEditSportPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTxt;

  private ItemEditSportPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg, @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSportPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSportPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the call returns the row root, which bind needs; parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_edit_sport_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSportPopBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when itemImg is found but itemTxt is not, the
    // exception names itemTxt.
    int id;
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemTxt;
      TextView itemTxt = rootView.findViewById(id);
      if (itemTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as the layout's top view is; another class fails this
      // cast.
      return new ItemEditSportPopBinding((LinearLayout) rootView, itemImg, itemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
