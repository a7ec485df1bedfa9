/*
 * Binds the wallet_dialog layout, which holds a list and several text views. inflate creates the
 * tree and hands its root to bind, which looks up ten ids in order. When all are present, the
 * constructor keeps the root and seven views as fields. Otherwise the first missing id is reported
 * in a NullPointerException and no binding is made.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.utils.library.widget.GradientTextView;

/**
 * 钱包弹窗
 */
public final class WalletDialogBinding implements ViewBinding {
  /**
   * This field shares its name with bind's parameter but is not the same variable. bind is static,
   * so its rootView is the argument, which reaches this field only through the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnAction;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CRecyclerViewLayout recyclerviewWallet;

  @NonNull
  public final TextView txtExtractList;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtGoldSubcontent;

  @NonNull
  public final TextView txtQuest;

  /**
   * imgGoldBag, titleLine and txtTitle are accepted here but not stored. bind still demands them,
   * so removing them from the layout makes binding fail.
   */
  private WalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnAction, @NonNull ImageView imgClose,
      @NonNull ImageView imgGoldBag, @NonNull CRecyclerViewLayout recyclerviewWallet,
      @NonNull Space titleLine, @NonNull TextView txtExtractList, @NonNull TextView txtGold,
      @NonNull TextView txtGoldSubcontent, @NonNull TextView txtQuest,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgClose = imgClose;
    this.recyclerviewWallet = recyclerviewWallet;
    this.txtExtractList = txtExtractList;
    this.txtGold = txtGold;
    this.txtGoldSubcontent = txtGoldSubcontent;
    this.txtQuest = txtQuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets the dialog's own root. A
    // true attach flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so that a break reports exactly the view sought. For example, a
    // layout lacking title_line passes four checks and the message names title_line.
    missingId: {
      id = R.id.btn_action;
      GradientTextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gold_bag;
      ImageView imgGoldBag = rootView.findViewById(id);
      if (imgGoldBag == null) {
        break missingId;
      }

      id = R.id.recyclerview_wallet;
      CRecyclerViewLayout recyclerviewWallet = rootView.findViewById(id);
      if (recyclerviewWallet == null) {
        break missingId;
      }

      id = R.id.title_line;
      // title_line must be a Space. A view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      Space titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.txt_extract_list;
      TextView txtExtractList = rootView.findViewById(id);
      if (txtExtractList == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = rootView.findViewById(id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_gold_subcontent;
      TextView txtGoldSubcontent = rootView.findViewById(id);
      if (txtGoldSubcontent == null) {
        break missingId;
      }

      id = R.id.txt_quest;
      TextView txtQuest = rootView.findViewById(id);
      if (txtQuest == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ten views must be passed in the constructor's parameter order. Many of them are
      // TextView, so a swap would compile and wire the wrong view.
      return new WalletDialogBinding((ConstraintLayout) rootView, btnAction, imgClose, imgGoldBag,
          recyclerviewWallet, titleLine, txtExtractList, txtGold, txtGoldSubcontent, txtQuest,
          txtTitle);
    }
    // Only a break reaches this point, and id then holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
