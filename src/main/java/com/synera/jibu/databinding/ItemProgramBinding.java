/*
 * Typed handle for item_program. inflate creates the row, and bind finds its six views under the
 * LinearLayout root: an action text, an icon, a title, a gold text, a number and a subtitle. The
 * binding is made only when every one is found, so each field can be used without a null check.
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
 * A menu row of the task and mine tabs: icon, title and button.
 */
public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView txtAddGold;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtSubtitle;

  private ItemProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction, @NonNull ImageView itemImg, @NonNull TextView itemTitle, @NonNull TextView txtAddGold, @NonNull TextView txtNumber, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.txtAddGold = txtAddGold;
    this.txtNumber = txtNumber;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row root rather than parent, so bind always sees the
    // layout's own top view.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // The lookups run in the order of the fields and stop at the first miss. id still holds that
    // id, so only the first missing view is named even when several are gone.
    int id;
    missingId: {
      id = R.id.btn_action;
      // findViewById is generic here, so a view with this id of another class fails with a
      // ClassCastException rather than taking the missing-view path.
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.txt_add_gold;
      TextView txtAddGold = rootView.findViewById(id);
      if (txtAddGold == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new ItemProgramBinding((LinearLayout) rootView, btnAction, itemImg, itemTitle, txtAddGold, txtNumber, txtSubtitle);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like
    // com.synera.jibu:id/txt_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
