/*
 * Binds the me_header layout's views to public final fields for direct use by callers. inflate
 * creates the view tree and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind checks each required id in turn, builds the instance once every view is present,
 * and otherwise throws with the missing id's resource name. The instance keeps only view
 * references.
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

import com.synera.jibu.R;
import com.synera.jibu.StringDecoder;

/**
 * A set of references into one inflated me_header tree. It can be obtained only through bind, so a
 * created instance never has a missing view.
 */
public final class MeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout because bind casts the given root to that
   * class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExtractCash;

  @NonNull
  public final TextView btnExtractGold;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ConstraintLayout layoutCash;

  @NonNull
  public final ConstraintLayout layoutEnvelopItem;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ConstraintLayout layoutGoldCash;

  @NonNull
  public final ConstraintLayout layoutGoldItem;

  /**
   * Typed as plain View, so any view class with the layout_lin id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View layoutLin;

  @NonNull
  public final ConstraintLayout layoutProgram;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutVideoItem;

  @NonNull
  public final ConstraintLayout layoutWebItem;

  /**
   * Resolved in bind from the com.utils.library resource class rather than this app's R. The
   * layout must therefore use that library's textView id for the lookup to succeed.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView txtCashTotal;

  @NonNull
  public final TextView txtGoldsTotal;

  @NonNull
  public final TextView txtLevel;

  /**
   * Typed as ImageView. The view carrying the txt_setting id must be an ImageView or a subclass,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView txtSetting;

  @NonNull
  public final TextView txtTip;

  /**
   * Only stores the arguments. bind has already checked each one for null, and the constructor
   * itself checks nothing.
   */
  private MeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnExtractCash,
      @NonNull TextView btnExtractGold, @NonNull RelativeLayout fadsLayout,
      @NonNull ImageView imgSign, @NonNull ImageView imgUser,
      @NonNull ConstraintLayout layoutCash, @NonNull ConstraintLayout layoutEnvelopItem,
      @NonNull ConstraintLayout layoutGold, @NonNull ConstraintLayout layoutGoldCash,
      @NonNull ConstraintLayout layoutGoldItem, @NonNull View layoutLin,
      @NonNull ConstraintLayout layoutProgram, @NonNull ConstraintLayout layoutTab,
      @NonNull ConstraintLayout layoutVideoItem, @NonNull ConstraintLayout layoutWebItem,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textview4, @NonNull TextView textview5, @NonNull TextView textview7,
      @NonNull TextView textview8, @NonNull TextView txtCashTotal,
      @NonNull TextView txtGoldsTotal, @NonNull TextView txtLevel,
      @NonNull ImageView txtSetting, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.btnExtractCash = btnExtractCash;
    this.btnExtractGold = btnExtractGold;
    this.fadsLayout = fadsLayout;
    this.imgSign = imgSign;
    this.imgUser = imgUser;
    this.layoutCash = layoutCash;
    this.layoutEnvelopItem = layoutEnvelopItem;
    this.layoutGold = layoutGold;
    this.layoutGoldCash = layoutGoldCash;
    this.layoutGoldItem = layoutGoldItem;
    this.layoutLin = layoutLin;
    this.layoutProgram = layoutProgram;
    this.layoutTab = layoutTab;
    this.layoutVideoItem = layoutVideoItem;
    this.layoutWebItem = layoutWebItem;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.txtCashTotal = txtCashTotal;
    this.txtGoldsTotal = txtGoldsTotal;
    this.txtLevel = txtLevel;
    this.txtSetting = txtSetting;
    this.txtTip = txtTip;
  }

  /**
   * Gives back the root that bind received, which is the inflated layout root when the instance
   * came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a parent. The root's layout_* attributes are not turned into
   * LayoutParams, so the caller supplies them when it adds the view.
   */
  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the layout root itself. When parent is
    // present, it still shapes the root's LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.me_header, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a call with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id from the latest lookup, so the throw below reports the one that failed.
    int id;
    // Any break leaves this block and lands on the throw after it. For example, if layout_tab is
    // missing, lookups stop at that id, and layout_video_item onward are never searched.
    missingId: {
      id = R.id.btnExtractCash;
      // findViewById searches the whole subtree under rootView, including rootView itself.
      TextView btnExtractCash = rootView.findViewById(id);
      if (btnExtractCash == null) {
        break missingId;
      }

      id = R.id.btnExtractGold;
      TextView btnExtractGold = rootView.findViewById(id);
      if (btnExtractGold == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_cash;
      ConstraintLayout layoutCash = rootView.findViewById(id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layout_envelop_item;
      ConstraintLayout layoutEnvelopItem = rootView.findViewById(id);
      if (layoutEnvelopItem == null) {
        break missingId;
      }

      id = R.id.layout_gold;
      ConstraintLayout layoutGold = rootView.findViewById(id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.layout_gold_cash;
      ConstraintLayout layoutGoldCash = rootView.findViewById(id);
      if (layoutGoldCash == null) {
        break missingId;
      }

      id = R.id.layout_gold_item;
      ConstraintLayout layoutGoldItem = rootView.findViewById(id);
      if (layoutGoldItem == null) {
        break missingId;
      }

      id = R.id.layout_lin;
      View layoutLin = rootView.findViewById(id);
      if (layoutLin == null) {
        break missingId;
      }

      id = R.id.layout_program;
      ConstraintLayout layoutProgram = rootView.findViewById(id);
      if (layoutProgram == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      ConstraintLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_video_item;
      ConstraintLayout layoutVideoItem = rootView.findViewById(id);
      if (layoutVideoItem == null) {
        break missingId;
      }

      id = R.id.layout_web_item;
      ConstraintLayout layoutWebItem = rootView.findViewById(id);
      if (layoutWebItem == null) {
        break missingId;
      }

      // The single id in this method taken from the library's R class. The other lookups use this
      // app's R.
      id = com.utils.library.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = rootView.findViewById(id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = rootView.findViewById(id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = rootView.findViewById(id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.textview8;
      TextView textview8 = rootView.findViewById(id);
      if (textview8 == null) {
        break missingId;
      }

      id = R.id.txt_cash_total;
      TextView txtCashTotal = rootView.findViewById(id);
      if (txtCashTotal == null) {
        break missingId;
      }

      id = R.id.txt_golds_total;
      TextView txtGoldsTotal = rootView.findViewById(id);
      if (txtGoldsTotal == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = rootView.findViewById(id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      ImageView txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = rootView.findViewById(id);
      if (txtTip == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The root cast throws
      // ClassCastException if the given view is not a ConstraintLayout.
      return new MeHeaderBinding((ConstraintLayout) rootView, btnExtractCash, btnExtractGold,
          fadsLayout, imgSign, imgUser, layoutCash, layoutEnvelopItem, layoutGold, layoutGoldCash,
          layoutGoldItem, layoutLin, layoutProgram, layoutTab, layoutVideoItem, layoutWebItem,
          textView, textView1, textView2, textview4, textview5, textview7, textview8,
          txtCashTotal, txtGoldsTotal, txtLevel, txtSetting, txtTip);
    }
    // Turns the numeric id into its package:type/entry name, such as com.synera.jibu:id/txt_tip,
    // so the failure points at one id.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix and resource name form the message. A missing view surfaces as a
    // NullPointerException rather than a null field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
