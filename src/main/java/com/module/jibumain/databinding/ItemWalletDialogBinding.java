/*
 * Gives typed access to the three text views of one item_wallet_dialog entry. inflate builds the
 * view tree and hands its root to bind. bind looks up each required id under that root and either
 * returns a binding holding the views or throws, naming the first id it could not find.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;

/**
 * 钱包弹窗列表项
 */
public final class ItemWalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView goldTextView;

  @NonNull
  public final TextView goldSubTextView;

  @NonNull
  public final TextView tagTextView;

  private ItemWalletDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView itemTxtGold, @NonNull TextView itemTxtGoldSub,
      @NonNull TextView itemTxtTag) {
    this.rootLayout = rootLayout;
    this.goldTextView = itemTxtGold;
    this.goldSubTextView = itemTxtGoldSub;
    this.tagTextView = itemTxtTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means bind always receives the inflated root,
    // whether or not attachToParent is set. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the error message names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.item_txt_gold;
      TextView itemTxtGold = rootView.findViewById(id);
      if (itemTxtGold == null) {
        break missingId;
      }

      id = R.id.item_txt_gold_sub;
      TextView itemTxtGoldSub = rootView.findViewById(id);
      if (itemTxtGoldSub == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView itemTxtTag = rootView.findViewById(id);
      if (itemTxtTag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemWalletDialogBinding((ConstraintLayout) rootView, itemTxtGold, itemTxtGoldSub,
          itemTxtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
