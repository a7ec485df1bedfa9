/*
 * Binds the views of the activity_step_red_packet layout: inflate builds the tree from that layout
 * and passes it to bind, which finds twenty-nine child views by id under the LinearLayout root and
 * stops at the first one that is absent. Sixteen of them are kept as public final fields: five
 * step images, five LocalRedCountDownView instances, the layout_children container and five
 * GradientTextView instances. inflate always ends in bind, so both entry points apply the same
 * checks, and getRoot returns the root found there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synera.jibu.R;
import com.synera.jibu.StringHelper;
import com.synera.jibu.widget.LocalRedCountDownView;
import com.utils.library.widget.GradientTextView;

public final class ActivityStepRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five imgN1 fields hold the views with ids img_step_one through img_step_five. The views
   * with ids img_One through img_five are checked in bind but not kept.
   */
  @NonNull
  public final ImageView imgOne1;

  @NonNull
  public final ImageView imgTwo1;

  @NonNull
  public final ImageView imgThree1;

  @NonNull
  public final ImageView imgFour1;

  @NonNull
  public final ImageView imgFive1;

  /**
   * Each redCountDown field holds the view with the matching redCountDown_ id, for example
   * redCountDownFour from redCountDown_four.
   */
  @NonNull
  public final LocalRedCountDownView redCountDownFour;

  @NonNull
  public final LocalRedCountDownView redCountDownOne;

  @NonNull
  public final LocalRedCountDownView redCountDownThree;

  @NonNull
  public final LocalRedCountDownView redCountDownTwo;

  @NonNull
  public final LocalRedCountDownView redCountDownFive;

  /**
   * Holds the ConstraintLayout with id layout_children, which reaches the constructor under the
   * parameter name layoutRootParent.
   */
  @NonNull
  public final ConstraintLayout layoutChildren;

  /**
   * tvSecThree, tvSecTwo5, tvSecFour and tvSecFive each come from the id of the same name.
   */
  @NonNull
  public final GradientTextView tvSecThree;

  @NonNull
  public final GradientTextView tvSecTwo5;

  @NonNull
  public final GradientTextView tvSecFour;

  @NonNull
  public final GradientTextView tvSecFive;

  /**
   * Holds the view with id tv_sec_two. This is a different id from tvSecTwo, whose view bind
   * checks but does not store.
   */
  @NonNull
  public final GradientTextView tvSecTwo2;

  /**
   * The arguments are positional and many share a type, so the call in bind must list them in
   * exactly this order. Swapping two ImageView or GradientTextView arguments still compiles but
   * binds the wrong views.
   */
  private ActivityStepRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFour,
      @NonNull ImageView imgOne, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull ImageView imgFive, @NonNull ImageView imgOne1, @NonNull ImageView imgTwo1,
      @NonNull ImageView imgThree1, @NonNull ImageView imgFour1, @NonNull ImageView imgFive1,
      @NonNull LocalRedCountDownView redCountDownFour, @NonNull LocalRedCountDownView redCountDownOne,
      @NonNull LocalRedCountDownView redCountDownThree, @NonNull LocalRedCountDownView redCountDownTwo,
      @NonNull LocalRedCountDownView redCountDownFive, @NonNull ConstraintLayout layoutRootParent,
      @NonNull LinearLayout layoutOne, @NonNull ConstraintLayout layoutThree,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull GradientTextView tvSecTwo,
      @NonNull GradientTextView tvSecThree, @NonNull GradientTextView tvSecTwo5,
      @NonNull GradientTextView tvSecFour, @NonNull GradientTextView tvSecFive,
      @NonNull GradientTextView tvSecTwo2, @NonNull LinearLayout linearLayoutOne,
      @NonNull TextView tvEleven, @NonNull TextView tvTwelve) {
    this.rootView = rootView;
    this.imgOne1 = imgOne1;
    this.imgTwo1 = imgTwo1;
    this.imgThree1 = imgThree1;
    this.imgFour1 = imgFour1;
    this.imgFive1 = imgFive1;
    this.redCountDownFour = redCountDownFour;
    this.redCountDownOne = redCountDownOne;
    this.redCountDownThree = redCountDownThree;
    this.redCountDownTwo = redCountDownTwo;
    this.redCountDownFive = redCountDownFive;
    this.layoutChildren = layoutRootParent;
    this.tvSecThree = tvSecThree;
    this.tvSecTwo5 = tvSecTwo5;
    this.tvSecFour = tvSecFour;
    this.tvSecFive = tvSecFive;
    this.tvSecTwo2 = tvSecTwo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root instead of parent, which is what bind
    // expects. parent, when given, only supplies layout params, and attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_step_red_packet, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepRedPacketBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was searched for.
    // For example, if redCountDown_one is absent, id equals R.id.redCountDown_one at the break and
    // the eleven views already found are dropped.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent the message names
      // only the earliest one in this list.
      id = R.id.img_Four;
      // findViewById is generic, so each assignment casts the result to the local's type and
      // throws ClassCastException if this id belongs to a view of another class.
      ImageView imgFour = rootView.findViewById(id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.img_One;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_Three;
      ImageView imgThree = rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_Two;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.img_five;
      ImageView imgFive = rootView.findViewById(id);
      if (imgFive == null) {
        break missingId;
      }

      id = R.id.img_step_one;
      ImageView imgOne1 = rootView.findViewById(id);
      if (imgOne1 == null) {
        break missingId;
      }

      id = R.id.img_step_two;
      ImageView imgTwo1 = rootView.findViewById(id);
      if (imgTwo1 == null) {
        break missingId;
      }

      id = R.id.img_step_three;
      ImageView imgThree1 = rootView.findViewById(id);
      if (imgThree1 == null) {
        break missingId;
      }

      id = R.id.img_step_four;
      ImageView imgFour1 = rootView.findViewById(id);
      if (imgFour1 == null) {
        break missingId;
      }

      id = R.id.img_step_five;
      ImageView imgFive1 = rootView.findViewById(id);
      if (imgFive1 == null) {
        break missingId;
      }

      id = R.id.redCountDown_four;
      LocalRedCountDownView redCountDownFour = rootView.findViewById(id);
      if (redCountDownFour == null) {
        break missingId;
      }

      id = R.id.redCountDown_one;
      LocalRedCountDownView redCountDownOne = rootView.findViewById(id);
      if (redCountDownOne == null) {
        break missingId;
      }

      id = R.id.redCountDown_three;
      LocalRedCountDownView redCountDownThree = rootView.findViewById(id);
      if (redCountDownThree == null) {
        break missingId;
      }

      id = R.id.redCountDown_two;
      LocalRedCountDownView redCountDownTwo = rootView.findViewById(id);
      if (redCountDownTwo == null) {
        break missingId;
      }

      id = R.id.redCountDown_five;
      LocalRedCountDownView redCountDownFive = rootView.findViewById(id);
      if (redCountDownFive == null) {
        break missingId;
      }

      id = R.id.layout_children;
      ConstraintLayout layoutRootParent = rootView.findViewById(id);
      if (layoutRootParent == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      // Local names and ids are crossed in this run: textFive holds tvEleven and textFour holds
      // tvTwelve, while later tvEleven and tvTwelve hold tv_step_three and textThree. None of
      // these four is kept in a field.
      id = R.id.tvEleven;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tvTwelve;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tvSecTwo;
      GradientTextView tvSecTwo = rootView.findViewById(id);
      if (tvSecTwo == null) {
        break missingId;
      }

      id = R.id.tvSecThree;
      GradientTextView tvSecThree = rootView.findViewById(id);
      if (tvSecThree == null) {
        break missingId;
      }

      id = R.id.tvSecTwo5;
      GradientTextView tvSecTwo5 = rootView.findViewById(id);
      if (tvSecTwo5 == null) {
        break missingId;
      }

      id = R.id.tvSecFour;
      GradientTextView tvSecFour = rootView.findViewById(id);
      if (tvSecFour == null) {
        break missingId;
      }

      id = R.id.tvSecFive;
      GradientTextView tvSecFive = rootView.findViewById(id);
      if (tvSecFive == null) {
        break missingId;
      }

      // tv_sec_two is a separate id from tvSecTwo above, and both must be present for bind to
      // succeed.
      id = R.id.tv_sec_two;
      GradientTextView tvSecTwo2 = rootView.findViewById(id);
      if (tvSecTwo2 == null) {
        break missingId;
      }

      // tv_step_one is looked up as a LinearLayout, so a view of another class under this id fails
      // the cast.
      id = R.id.tv_step_one;
      LinearLayout linearLayoutOne = rootView.findViewById(id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvEleven = rootView.findViewById(id);
      if (tvEleven == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView tvTwelve = rootView.findViewById(id);
      if (tvTwelve == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The cast throws ClassCastException
      // when the root passed to bind is not a LinearLayout.
      return new ActivityStepRedPacketBinding((LinearLayout) rootView, imgFour, imgOne, imgThree,
          imgTwo, imgFive, imgOne1, imgTwo1, imgThree1, imgFour1, imgFive1, redCountDownFour,
          redCountDownOne, redCountDownThree, redCountDownTwo, redCountDownFive, layoutRootParent,
          layoutOne, layoutThree, textFive, textFour, tvSecTwo, tvSecThree, tvSecTwo5, tvSecFour,
          tvSecFive, tvSecTwo2, linearLayoutOne, tvEleven, tvTwelve);
    }
    // The resource name, in the form package:id/entry, is appended to the result of
    // StringHelper.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
