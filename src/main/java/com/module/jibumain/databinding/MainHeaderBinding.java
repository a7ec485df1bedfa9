/*
 * Binds the main_header layout. inflate creates the view tree and passes its root to bind, which
 * looks up twenty-five child ids in a fixed order under that root. When all of them are found, the
 * views go to the constructor, which keeps the root and twelve of them as public fields; the rest
 * are only checked for presence. The first missing id in that order stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;
import com.module.jibumain.widget.GoldCountDownView;
import com.module.jibumain.widget.RedPacketProgress;
import com.module.jibumain.widget.ScaleText;
import com.module.jibumain.widget.StrokeTextView;
import com.utils.library.widget.GradientLinearLayout;
import com.utils.library.widget.GradientTextView;
import com.utils.library.widget.TextViewMarquee;

/**
 * 首页头部
 */
public final class MainHeaderBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ScaleText btnGold;

  @NonNull
  public final ImageView imgQiang;

  @NonNull
  public final GoldCountDownView layoutCash1;

  @NonNull
  public final GoldCountDownView layoutCash2;

  @NonNull
  public final ConstraintLayout layoutEnvelopBanner;

  @NonNull
  public final GoldCountDownView layoutGold1;

  @NonNull
  public final GoldCountDownView layoutGold3;

  @NonNull
  public final GoldCountDownView layoutGold4;

  @NonNull
  public final RedPacketProgress taskLayout;

  @NonNull
  public final TextViewMarquee txtMarquee;

  @NonNull
  public final TextView txtQiangTime;

  @NonNull
  public final StrokeTextView txtStep;

  /**
   * Takes every looked-up view in the order bind found it, but stores only the root and the twelve
   * public fields. The other views stay reachable only through the layout.
   */
  private MainHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ScaleText btnGold,
      @NonNull ImageView imgCash1, @NonNull ImageView imgCash2, @NonNull ImageView imgEnvelop,
      @NonNull ImageView imgGold3, @NonNull ImageView imgGold4, @NonNull ImageView imgQiang,
      @NonNull GoldCountDownView layoutCash1, @NonNull GoldCountDownView layoutCash2,
      @NonNull ConstraintLayout layoutEnvelopBanner, @NonNull GoldCountDownView layoutGold1,
      @NonNull GoldCountDownView layoutGold3, @NonNull GoldCountDownView layoutGold4,
      @NonNull GradientLinearLayout layoutMarquee, @NonNull RedPacketProgress taskLayout,
      @NonNull TextView textView3, @NonNull GradientTextView txtCash1,
      @NonNull GradientTextView txtCash2, @NonNull TextView txtSport,
      @NonNull GradientTextView txtGold1, @NonNull GradientTextView txtGold3,
      @NonNull GradientTextView txtGold4, @NonNull TextViewMarquee txtMarquee,
      @NonNull TextView txtQiangTime, @NonNull StrokeTextView txtStep) {
    this.rootLayout = rootLayout;
    this.btnGold = btnGold;
    this.imgQiang = imgQiang;
    this.layoutCash1 = layoutCash1;
    this.layoutCash2 = layoutCash2;
    this.layoutEnvelopBanner = layoutEnvelopBanner;
    this.layoutGold1 = layoutGold1;
    this.layoutGold3 = layoutGold3;
    this.layoutGold4 = layoutGold4;
    this.taskLayout = taskLayout;
    this.txtMarquee = txtMarquee;
    this.txtQiangTime = txtQiangTime;
    this.txtStep = txtStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the inflated root as the value handed to bind.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out to the error path below with id still
    // set to the view being sought, and reaching the return means all twenty-five views exist. For
    // example, if btn_gold is present and img_cash_1 is absent, the block exits at the second
    // check and the message names img_cash_1, even when later ids are also absent.
    missingId: {
      id = R.id.btn_gold;
      ScaleText btnGold = rootView.findViewById(id);
      if (btnGold == null) {
        break missingId;
      }

      // This view gets no field, yet its absence still makes bind throw.
      id = R.id.img_cash_1;
      ImageView imgCash1 = rootView.findViewById(id);
      if (imgCash1 == null) {
        break missingId;
      }

      id = R.id.img_cash_2;
      ImageView imgCash2 = rootView.findViewById(id);
      if (imgCash2 == null) {
        break missingId;
      }

      id = R.id.img_envelop_banner_bg;
      ImageView imgEnvelop = rootView.findViewById(id);
      if (imgEnvelop == null) {
        break missingId;
      }

      id = R.id.img_gold3;
      ImageView imgGold3 = rootView.findViewById(id);
      if (imgGold3 == null) {
        break missingId;
      }

      id = R.id.img_gold4;
      ImageView imgGold4 = rootView.findViewById(id);
      if (imgGold4 == null) {
        break missingId;
      }

      id = R.id.img_qiang;
      ImageView imgQiang = rootView.findViewById(id);
      if (imgQiang == null) {
        break missingId;
      }

      id = R.id.layout_cash_1;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException rather than taking the break.
      GoldCountDownView layoutCash1 = rootView.findViewById(id);
      if (layoutCash1 == null) {
        break missingId;
      }

      id = R.id.layout_cash_2;
      GoldCountDownView layoutCash2 = rootView.findViewById(id);
      if (layoutCash2 == null) {
        break missingId;
      }

      id = R.id.layout_envelop_banner;
      ConstraintLayout layoutEnvelopBanner = rootView.findViewById(id);
      if (layoutEnvelopBanner == null) {
        break missingId;
      }

      id = R.id.layout_gold1;
      GoldCountDownView layoutGold1 = rootView.findViewById(id);
      if (layoutGold1 == null) {
        break missingId;
      }

      id = R.id.layout_gold3;
      GoldCountDownView layoutGold3 = rootView.findViewById(id);
      if (layoutGold3 == null) {
        break missingId;
      }

      id = R.id.layout_gold4;
      GoldCountDownView layoutGold4 = rootView.findViewById(id);
      if (layoutGold4 == null) {
        break missingId;
      }

      id = R.id.layout_marquee;
      GradientLinearLayout layoutMarquee = rootView.findViewById(id);
      if (layoutMarquee == null) {
        break missingId;
      }

      id = R.id.task_layout;
      RedPacketProgress taskLayout = rootView.findViewById(id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_cash_1;
      GradientTextView txtCash1 = rootView.findViewById(id);
      if (txtCash1 == null) {
        break missingId;
      }

      id = R.id.txt_cash_2;
      GradientTextView txtCash2 = rootView.findViewById(id);
      if (txtCash2 == null) {
        break missingId;
      }

      // The txt_check_sport view is held under the name txtSport. Only the constructor's parameter
      // order, not the names, decides which slot it fills.
      id = R.id.txt_check_sport;
      TextView txtSport = rootView.findViewById(id);
      if (txtSport == null) {
        break missingId;
      }

      id = R.id.txt_gold1;
      GradientTextView txtGold1 = rootView.findViewById(id);
      if (txtGold1 == null) {
        break missingId;
      }

      id = R.id.txt_gold3;
      GradientTextView txtGold3 = rootView.findViewById(id);
      if (txtGold3 == null) {
        break missingId;
      }

      id = R.id.txt_gold4;
      GradientTextView txtGold4 = rootView.findViewById(id);
      if (txtGold4 == null) {
        break missingId;
      }

      id = R.id.txt_marquee;
      TextViewMarquee txtMarquee = rootView.findViewById(id);
      if (txtMarquee == null) {
        break missingId;
      }

      id = R.id.txt_qiang_time;
      TextView txtQiangTime = rootView.findViewById(id);
      if (txtQiangTime == null) {
        break missingId;
      }

      id = R.id.txt_step;
      StrokeTextView txtStep = rootView.findViewById(id);
      if (txtStep == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // Several share a type, such as GradientTextView, GoldCountDownView and ImageView, so
      // swapping two of the same type would still compile but bind the wrong view.
      return new MainHeaderBinding((ConstraintLayout) rootView, btnGold, imgCash1, imgCash2,
          imgEnvelop, imgGold3, imgGold4, imgQiang, layoutCash1, layoutCash2, layoutEnvelopBanner,
          layoutGold1, layoutGold3, layoutGold4, layoutMarquee, taskLayout, textView3, txtCash1,
          txtCash2, txtSport, txtGold1, txtGold3, txtGold4, txtMarquee, txtQiangTime, txtStep);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
