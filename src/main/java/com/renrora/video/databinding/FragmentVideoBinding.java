/*
 * Gives typed access to the views of the fragment_video layout, so callers need no lookups of
 * their own. inflate builds the view tree and hands its root to bind. bind looks up each required
 * id under that root in a fixed order, wraps the answer reward container in its own
 * DialogAnswerQuestionRewardBinding, and passes every result to the private constructor. The
 * constructor keeps only some of those views as public fields, plus the root for getRoot. If any
 * looked-up id is absent, bind stops at that id and throws a NullPointerException that names the
 * resource.
 */
package com.renrora.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrora.video.R;
import com.renrora.video.view.SingleSlant;
import com.utils.library.widget.AnimStrokeText;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;
import com.utils.library.widget.GradientView;
import com.utils.library.widget.StrokeText;
import com.utils.library.widget.ThreeGradientCornerView;
import com.utils.library.widget.TriangleView;
import com.utils.library.widget.redrain.TopTwoDirectionBezierRedPacket;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * view references are fixed for the life of the binding. A new binding is needed to point at a
 * different view tree.
 */
public final class FragmentVideoBinding implements ViewBinding {

  /**
   * This is the exact View given to bind, cast to ConstraintLayout. It is kept private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding object, not a View. It is built by
   * DialogAnswerQuestionRewardBinding.bind from the view with id answer_reward_container.
   */
  @NonNull
  public final DialogAnswerQuestionRewardBinding answerRewardContainer;

  @NonNull
  public final GradientTextView btnOneClickWithdrawal;

  @NonNull
  public final GradientTextView btnWithdrawal;

  @NonNull
  public final Group doubleGroup;

  @NonNull
  public final GradientTextView doubleMaxRewardTip;

  @NonNull
  public final AppCompatTextView doubleRedCountDownTime;

  @NonNull
  public final GradientConstraintLayout doubleRedLay;

  @NonNull
  public final AppCompatImageView doubleRedPacket;

  @NonNull
  public final ConstraintLayout glContainerCash;

  @NonNull
  public final ConstraintLayout glContainerGet;

  @NonNull
  public final LottieAnimationView guideAnimationVie;

  @NonNull
  public final AppCompatImageView homeDailyIcon;

  @NonNull
  public final AppCompatTextView interruptPercentTip;

  @NonNull
  public final GradientTextView leftGiftTip;

  @NonNull
  public final AppCompatImageView luckyDrawIcon;

  @NonNull
  public final Group pairsRightGroup;

  /**
   * The field name ends in 1 to match the id red_packets_view1. The constructor parameter that
   * fills it is named redPacketsView.
   */
  @NonNull
  public final TopTwoDirectionBezierRedPacket redPacketsView1;

  @NonNull
  public final StrokeText resurrectionBottomTip;

  @NonNull
  public final AppCompatTextView resurrectionCountDownTime;

  @NonNull
  public final Group resurrectionGroup;

  @NonNull
  public final GradientConstraintLayout resurrectionLay;

  @NonNull
  public final Group rightInterruptGroup;

  @NonNull
  public final GradientTextView topTipCash;

  /**
   * The field is filled from the constructor parameter tvDailyTip. That parameter comes from the
   * lookup of R.id.tv_dauly_tip in bind.
   */
  @NonNull
  public final AppCompatTextView tvDaulyTip;

  @NonNull
  public final AppCompatTextView tvExChange;

  @NonNull
  public final ThreeGradientCornerView tvTodayRightNum;

  /**
   * The field is filled from the parameter videoRecyclerView. That parameter comes from the lookup
   * of R.id.video_recyclerview.
   */
  @NonNull
  public final RecyclerView videoRecyclerview;

  /**
   * The parameters follow the exact order in which bind looks the views up, and are matched by
   * position. Many parameters, such as addPercentTip, the h30 to h68 Guidelines and topTip, are
   * not stored. They are still required, because bind fails when any of them is absent, so
   * dropping one means editing the argument list in bind at the same position. Several parameters
   * share a type, so a swapped argument would still compile.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPercentTip, @NonNull AnimStrokeText animStrokeText,
      @NonNull DialogAnswerQuestionRewardBinding answerRewardContainer,
      @NonNull GradientTextView btnOneClickWithdrawal, @NonNull GradientTextView btnWithdrawal,
      @NonNull Group doubleGroup, @NonNull GradientView doubleLeftTip,
      @NonNull GradientTextView doubleMaxRewardTip,
      @NonNull AppCompatTextView doubleRedCountDownTime,
      @NonNull GradientConstraintLayout doubleRedLay, @NonNull AppCompatImageView doubleRedPacket,
      @NonNull StrokeText doubleRedPacketTip, @NonNull GradientView doubleRightTip,
      @NonNull ConstraintLayout glContainerCash,
      @NonNull GradientConstraintLayout glContainerCashBg,
      @NonNull ConstraintLayout glContainerGet, @NonNull GradientConstraintLayout glContainerGetBg,
      @NonNull LottieAnimationView guideAnimationVie, @NonNull Guideline h30,
      @NonNull Guideline h35, @NonNull Guideline h40, @NonNull Guideline h49,
      @NonNull Guideline h62, @NonNull Guideline h68, @NonNull AppCompatImageView homeDailyIcon,
      @NonNull AppCompatImageView iconCash, @NonNull AppCompatImageView iconIntecerpt,
      @NonNull AppCompatImageView iconMetaTreasure, @NonNull AppCompatImageView iconSd,
      @NonNull AppCompatTextView interruptPercentTip, @NonNull GradientTextView leftGiftTip,
      @NonNull TriangleView leftGiftTriange, @NonNull ConstraintLayout luckyDrawContainer,
      @NonNull AppCompatImageView luckyDrawIcon, @NonNull AppCompatTextView numRight,
      @NonNull Group pairsRightGroup, @NonNull TopTwoDirectionBezierRedPacket redPacketsView,
      @NonNull StrokeText resurrectionBottomTip,
      @NonNull AppCompatTextView resurrectionCountDownTime, @NonNull Group resurrectionGroup,
      @NonNull GradientConstraintLayout resurrectionLay, @NonNull GradientView resurrectionLeftTip,
      @NonNull AppCompatImageView resurrectionPacket, @NonNull GradientView resurrectionRightTip,
      @NonNull StrokeText resurrectionTip, @NonNull SingleSlant rewardAddBaseBg,
      @NonNull SingleSlant rightInterruptBg, @NonNull Group rightInterruptGroup,
      @NonNull StrokeText rightInterruptText, @NonNull GradientTextView topTip,
      @NonNull GradientTextView topTipCash, @NonNull TriangleView topTriangle,
      @NonNull TriangleView topTriangleCash, @NonNull AppCompatTextView totalTip,
      @NonNull StrokeText tvCoiled, @NonNull AppCompatTextView tvDailyTip,
      @NonNull AppCompatTextView tvExChange, @NonNull AppCompatTextView tvNumRightTip,
      @NonNull ThreeGradientCornerView tvTodayRightNum, @NonNull AppCompatTextView tvTopRedMoney,
      @NonNull AppCompatTextView tvTotalAnswer, @NonNull RecyclerView videoRecyclerView) {
    // None of these assignments checks for null. bind reaches this constructor only after every
    // lookup has returned non-null.
    this.rootView = rootView;
    this.answerRewardContainer = answerRewardContainer;
    this.btnOneClickWithdrawal = btnOneClickWithdrawal;
    this.btnWithdrawal = btnWithdrawal;
    this.doubleGroup = doubleGroup;
    this.doubleMaxRewardTip = doubleMaxRewardTip;
    this.doubleRedCountDownTime = doubleRedCountDownTime;
    this.doubleRedLay = doubleRedLay;
    this.doubleRedPacket = doubleRedPacket;
    this.glContainerCash = glContainerCash;
    this.glContainerGet = glContainerGet;
    this.guideAnimationVie = guideAnimationVie;
    this.homeDailyIcon = homeDailyIcon;
    this.interruptPercentTip = interruptPercentTip;
    this.leftGiftTip = leftGiftTip;
    this.luckyDrawIcon = luckyDrawIcon;
    this.pairsRightGroup = pairsRightGroup;
    // This is one of the places where a parameter name and a field name differ, so a search by
    // field name alone will miss the lookup that feeds it.
    this.redPacketsView1 = redPacketsView;
    this.resurrectionBottomTip = resurrectionBottomTip;
    this.resurrectionCountDownTime = resurrectionCountDownTime;
    this.resurrectionGroup = resurrectionGroup;
    this.resurrectionLay = resurrectionLay;
    this.rightInterruptGroup = rightInterruptGroup;
    this.topTipCash = topTipCash;
    this.tvDaulyTip = tvDailyTip;
    this.tvExChange = tvExChange;
    this.tvTodayRightNum = tvTodayRightNum;
    this.videoRecyclerview = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object passed to bind. When the binding came from inflate, that object
    // is the top view of the inflated fragment_video layout.
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a parent to resolve its layout
    // parameters against, and nothing is attached. The caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own top view rather than the
    // parent. bind then casts that view to ConstraintLayout. When a parent is given, it is still
    // used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // Attaching is done by hand after inflating, so the returned root is the same either way. A
    // caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups work whether or not the root was attached, since findViewById searches only the
    // subtree under the view it is called on.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // This always holds the id of the lookup in progress. After a break, it identifies exactly
    // which view was not found, and the error message after the block reads it.
    int id;
    // This labeled block is the single exit for failures. Any failed lookup breaks out, skipping
    // the return at the end of the block and falling through to the throw below. Only completing
    // every lookup reaches the constructor call.
    missingId: {
      id = R.id.add_percent_tip;
      // findViewById is generic, so the result is cast to the declared local type. A view that
      // exists under this id but has an incompatible class fails with a ClassCastException here,
      // not with the missing-id error.
      AppCompatTextView addPercentTip = rootView.findViewById(id);
      if (addPercentTip == null) {
        break missingId;
      }

      id = R.id.anim_stroke_text;
      AnimStrokeText animStrokeText = rootView.findViewById(id);
      if (animStrokeText == null) {
        break missingId;
      }

      id = R.id.answer_reward_container;
      // This view is fetched as a plain View because it is only handed to the nested binding's
      // bind, not stored directly.
      View answerRewardContainer = rootView.findViewById(id);
      if (answerRewardContainer == null) {
        break missingId;
      }
      // The nested bind runs right after its root is confirmed present. It runs before the lookups
      // that follow in this method, so anything it raises appears before any later id is checked.
      DialogAnswerQuestionRewardBinding binding_answerRewardContainer = DialogAnswerQuestionRewardBinding.bind(answerRewardContainer);

      id = R.id.btn_one_click_withdrawal;
      GradientTextView btnOneClickWithdrawal = rootView.findViewById(id);
      if (btnOneClickWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      GradientTextView btnWithdrawal = rootView.findViewById(id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.double_group;
      Group doubleGroup = rootView.findViewById(id);
      if (doubleGroup == null) {
        break missingId;
      }

      id = R.id.double_left_tip;
      GradientView doubleLeftTip = rootView.findViewById(id);
      if (doubleLeftTip == null) {
        break missingId;
      }

      id = R.id.double_max_reward_tip;
      GradientTextView doubleMaxRewardTip = rootView.findViewById(id);
      if (doubleMaxRewardTip == null) {
        break missingId;
      }

      id = R.id.double_red_count_down_time;
      AppCompatTextView doubleRedCountDownTime = rootView.findViewById(id);
      if (doubleRedCountDownTime == null) {
        break missingId;
      }

      id = R.id.double_red_Lay;
      GradientConstraintLayout doubleRedLay = rootView.findViewById(id);
      if (doubleRedLay == null) {
        break missingId;
      }

      id = R.id.double_red_packet;
      AppCompatImageView doubleRedPacket = rootView.findViewById(id);
      if (doubleRedPacket == null) {
        break missingId;
      }

      id = R.id.double_red_packet_tip;
      StrokeText doubleRedPacketTip = rootView.findViewById(id);
      if (doubleRedPacketTip == null) {
        break missingId;
      }

      id = R.id.double_right_tip;
      GradientView doubleRightTip = rootView.findViewById(id);
      if (doubleRightTip == null) {
        break missingId;
      }

      id = R.id.gl_container_cash;
      ConstraintLayout glContainerCash = rootView.findViewById(id);
      if (glContainerCash == null) {
        break missingId;
      }

      id = R.id.gl_container_cash_bg;
      GradientConstraintLayout glContainerCashBg = rootView.findViewById(id);
      if (glContainerCashBg == null) {
        break missingId;
      }

      id = R.id.gl_container_get;
      ConstraintLayout glContainerGet = rootView.findViewById(id);
      if (glContainerGet == null) {
        break missingId;
      }

      id = R.id.gl_container_get_bg;
      GradientConstraintLayout glContainerGetBg = rootView.findViewById(id);
      if (glContainerGetBg == null) {
        break missingId;
      }

      id = R.id.guide_AnimationVie;
      LottieAnimationView guideAnimationVie = rootView.findViewById(id);
      if (guideAnimationVie == null) {
        break missingId;
      }

      // The Guidelines h30 through h68 are looked up only to require their presence. None of them
      // reaches a public field.
      id = R.id.h_30;
      Guideline h30 = rootView.findViewById(id);
      if (h30 == null) {
        break missingId;
      }

      id = R.id.h_35;
      Guideline h35 = rootView.findViewById(id);
      if (h35 == null) {
        break missingId;
      }

      id = R.id.h_40;
      Guideline h40 = rootView.findViewById(id);
      if (h40 == null) {
        break missingId;
      }

      id = R.id.h_49;
      Guideline h49 = rootView.findViewById(id);
      if (h49 == null) {
        break missingId;
      }

      id = R.id.h_62;
      Guideline h62 = rootView.findViewById(id);
      if (h62 == null) {
        break missingId;
      }

      id = R.id.h_68;
      Guideline h68 = rootView.findViewById(id);
      if (h68 == null) {
        break missingId;
      }

      id = R.id.home_daily_icon;
      AppCompatImageView homeDailyIcon = rootView.findViewById(id);
      if (homeDailyIcon == null) {
        break missingId;
      }

      id = R.id.icon_cash;
      AppCompatImageView iconCash = rootView.findViewById(id);
      if (iconCash == null) {
        break missingId;
      }

      id = R.id.icon_intecerpt;
      AppCompatImageView iconIntecerpt = rootView.findViewById(id);
      if (iconIntecerpt == null) {
        break missingId;
      }

      id = R.id.icon_meta_treasure;
      AppCompatImageView iconMetaTreasure = rootView.findViewById(id);
      if (iconMetaTreasure == null) {
        break missingId;
      }

      id = R.id.icon_sd;
      AppCompatImageView iconSd = rootView.findViewById(id);
      if (iconSd == null) {
        break missingId;
      }

      id = R.id.interrupt_percent_tip;
      AppCompatTextView interruptPercentTip = rootView.findViewById(id);
      if (interruptPercentTip == null) {
        break missingId;
      }

      id = R.id.left_gift_tip;
      GradientTextView leftGiftTip = rootView.findViewById(id);
      if (leftGiftTip == null) {
        break missingId;
      }

      id = R.id.left_gift_triange;
      TriangleView leftGiftTriange = rootView.findViewById(id);
      if (leftGiftTriange == null) {
        break missingId;
      }

      id = R.id.lucky_draw_container;
      ConstraintLayout luckyDrawContainer = rootView.findViewById(id);
      if (luckyDrawContainer == null) {
        break missingId;
      }

      id = R.id.lucky_draw_icon;
      AppCompatImageView luckyDrawIcon = rootView.findViewById(id);
      if (luckyDrawIcon == null) {
        break missingId;
      }

      id = R.id.num_right;
      AppCompatTextView numRight = rootView.findViewById(id);
      if (numRight == null) {
        break missingId;
      }

      id = R.id.pairs_right_group;
      Group pairsRightGroup = rootView.findViewById(id);
      if (pairsRightGroup == null) {
        break missingId;
      }

      // The local variable name drops the 1 that appears in both the id and the field name. It is
      // passed on positionally as redPacketsView.
      id = R.id.red_packets_view1;
      TopTwoDirectionBezierRedPacket redPacketsView = rootView.findViewById(id);
      if (redPacketsView == null) {
        break missingId;
      }

      id = R.id.resurrection_bottom_tip;
      StrokeText resurrectionBottomTip = rootView.findViewById(id);
      if (resurrectionBottomTip == null) {
        break missingId;
      }

      id = R.id.resurrection_count_down_time;
      AppCompatTextView resurrectionCountDownTime = rootView.findViewById(id);
      if (resurrectionCountDownTime == null) {
        break missingId;
      }

      id = R.id.resurrection_group;
      Group resurrectionGroup = rootView.findViewById(id);
      if (resurrectionGroup == null) {
        break missingId;
      }

      id = R.id.resurrection_Lay;
      GradientConstraintLayout resurrectionLay = rootView.findViewById(id);
      if (resurrectionLay == null) {
        break missingId;
      }

      id = R.id.resurrection_left_tip;
      GradientView resurrectionLeftTip = rootView.findViewById(id);
      if (resurrectionLeftTip == null) {
        break missingId;
      }

      id = R.id.resurrection_packet;
      AppCompatImageView resurrectionPacket = rootView.findViewById(id);
      if (resurrectionPacket == null) {
        break missingId;
      }

      id = R.id.resurrection_right_tip;
      GradientView resurrectionRightTip = rootView.findViewById(id);
      if (resurrectionRightTip == null) {
        break missingId;
      }

      id = R.id.resurrection_tip;
      StrokeText resurrectionTip = rootView.findViewById(id);
      if (resurrectionTip == null) {
        break missingId;
      }

      id = R.id.reward_add_base_bg;
      SingleSlant rewardAddBaseBg = rootView.findViewById(id);
      if (rewardAddBaseBg == null) {
        break missingId;
      }

      id = R.id.right_interrupt_bg;
      SingleSlant rightInterruptBg = rootView.findViewById(id);
      if (rightInterruptBg == null) {
        break missingId;
      }

      id = R.id.right_interrupt_group;
      Group rightInterruptGroup = rootView.findViewById(id);
      if (rightInterruptGroup == null) {
        break missingId;
      }

      id = R.id.right_interrupt_text;
      StrokeText rightInterruptText = rootView.findViewById(id);
      if (rightInterruptText == null) {
        break missingId;
      }

      id = R.id.top_tip;
      GradientTextView topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.top_tip_cash;
      GradientTextView topTipCash = rootView.findViewById(id);
      if (topTipCash == null) {
        break missingId;
      }

      id = R.id.top_triangle;
      TriangleView topTriangle = rootView.findViewById(id);
      if (topTriangle == null) {
        break missingId;
      }

      id = R.id.top_triangle_cash;
      TriangleView topTriangleCash = rootView.findViewById(id);
      if (topTriangleCash == null) {
        break missingId;
      }

      id = R.id.total_tip;
      AppCompatTextView totalTip = rootView.findViewById(id);
      if (totalTip == null) {
        break missingId;
      }

      id = R.id.tv_coiled;
      StrokeText tvCoiled = rootView.findViewById(id);
      if (tvCoiled == null) {
        break missingId;
      }

      // The id is tv_dauly_tip, the local variable is tvDailyTip, and the field is tvDaulyTip. All
      // three refer to the same view.
      id = R.id.tv_dauly_tip;
      AppCompatTextView tvDailyTip = rootView.findViewById(id);
      if (tvDailyTip == null) {
        break missingId;
      }

      id = R.id.tv_ex_change;
      AppCompatTextView tvExChange = rootView.findViewById(id);
      if (tvExChange == null) {
        break missingId;
      }

      id = R.id.tv_num_right_tip;
      AppCompatTextView tvNumRightTip = rootView.findViewById(id);
      if (tvNumRightTip == null) {
        break missingId;
      }

      id = R.id.tv_today_right_num;
      ThreeGradientCornerView tvTodayRightNum = rootView.findViewById(id);
      if (tvTodayRightNum == null) {
        break missingId;
      }

      id = R.id.tv_top_red_money;
      AppCompatTextView tvTopRedMoney = rootView.findViewById(id);
      if (tvTopRedMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_answer;
      AppCompatTextView tvTotalAnswer = rootView.findViewById(id);
      if (tvTotalAnswer == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every id this method requires exists
      // under rootView.
      id = R.id.video_recyclerview;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of another
      // class therefore still has its children checked first, then fails with a ClassCastException
      // here. The arguments must line up one for one with the constructor's parameter order. For
      // example, btnOneClickWithdrawal and btnWithdrawal are both GradientTextView, so swapping
      // them would compile but wire each field to the wrong button.
      return new FragmentVideoBinding((ConstraintLayout) rootView, addPercentTip, animStrokeText,
          binding_answerRewardContainer, btnOneClickWithdrawal, btnWithdrawal, doubleGroup,
          doubleLeftTip, doubleMaxRewardTip, doubleRedCountDownTime, doubleRedLay, doubleRedPacket,
          doubleRedPacketTip, doubleRightTip, glContainerCash, glContainerCashBg, glContainerGet,
          glContainerGetBg, guideAnimationVie, h30, h35, h40, h49, h62, h68, homeDailyIcon,
          iconCash, iconIntecerpt, iconMetaTreasure, iconSd, interruptPercentTip, leftGiftTip,
          leftGiftTriange, luckyDrawContainer, luckyDrawIcon, numRight, pairsRightGroup,
          redPacketsView, resurrectionBottomTip, resurrectionCountDownTime, resurrectionGroup,
          resurrectionLay, resurrectionLeftTip, resurrectionPacket, resurrectionRightTip,
          resurrectionTip, rewardAddBaseBg, rightInterruptBg, rightInterruptGroup,
          rightInterruptText, topTip, topTipCash, topTriangle, topTriangleCash, totalTip, tvCoiled,
          tvDailyTip, tvExChange, tvNumRightTip, tvTodayRightNum, tvTopRedMoney, tvTotalAnswer,
          videoRecyclerView);
    }
    // Control reaches this line only through a break, so id is the first absent view in lookup
    // order. getResourceName returns the package:type/entry form, so a missing double_red_Lay
    // gives a name ending in id/double_red_Lay.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name is appended to a fixed prefix. This produces an error that says
    // which layout id is absent, instead of a bare failure later on when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
