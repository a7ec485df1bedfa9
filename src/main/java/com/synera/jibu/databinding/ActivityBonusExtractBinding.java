/*
 * Binds the views of the activity_bonus_extract layout: inflate builds the view tree from that
 * layout and passes it to bind, which finds thirteen child views by id under the root and throws
 * on the first one that is absent. Five of those views are kept as public final fields next to the
 * LinearLayout root that getRoot returns. Callers can use inflate, or call bind directly when they
 * already hold an inflated tree whose root is a LinearLayout.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synera.jibu.R;
import com.synera.jibu.StringHelper;
import com.utils.library.widget.StrokeText;

public final class ActivityBonusExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id btnExtract.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Holds the view with id closeBtn.
   */
  @NonNull
  public final TextView fourthTextView;

  /**
   * Holds the StrokeText with id stk_bonus.
   */
  @NonNull
  public final StrokeText strokeTextView;

  /**
   * Holds the view with id textFive.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Holds the view with id rvList, which is looked up as a TextView.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Stores the root and five of the views. The layout, image, space and other text views passed in
   * are not kept, but bind still requires each of them to exist.
   */
  private ActivityBonusExtractBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView fourthTextView, @NonNull ConstraintLayout layoutFour,
      @NonNull ImageView layoutImageFour, @NonNull LinearLayout layoutLinearFour,
      @NonNull ConstraintLayout layoutOne, @NonNull Space layoutSpaceOne,
      @NonNull TextView secondTextView, @NonNull StrokeText strokeTextView,
      @NonNull TextView thirdTextView, @NonNull TextView textFour, @NonNull TextView textThree,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.strokeTextView = strokeTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root rather than parent, which
    // is what bind needs. parent, when given, only supplies the root's layout params, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_bonus_extract, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusExtractBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was searched
    // for, so the code after the block can name it. For example, if closeBtn is absent, the block
    // ends right after that lookup and the view already found for btnExtract is dropped.
    missingId: {
      id = R.id.btnExtract;
      // findViewById is generic, so each assignment casts the found view to the local's type and
      // throws ClassCastException if the layout gives this id a view of another class.
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView fourthTextView = rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      ConstraintLayout layoutFour = rootView.findViewById(id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layoutImageFour;
      ImageView layoutImageFour = rootView.findViewById(id);
      if (layoutImageFour == null) {
        break missingId;
      }

      id = R.id.layoutLinearFour;
      LinearLayout layoutLinearFour = rootView.findViewById(id);
      if (layoutLinearFour == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutSpaceOne;
      Space layoutSpaceOne = rootView.findViewById(id);
      if (layoutSpaceOne == null) {
        break missingId;
      }

      id = R.id.rvList;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.stk_bonus;
      StrokeText strokeTextView = rootView.findViewById(id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityBonusExtractBinding((LinearLayout) rootView, firstTextView, fourthTextView,
          layoutFour, layoutImageFour, layoutLinearFour, layoutOne, layoutSpaceOne, secondTextView,
          strokeTextView, thirdTextView, textFour, textThree, textTwo);
    }
    // getResourceName returns the name in the form package:id/entry, for example ending in
    // id/closeBtn. It is appended to the result of StringHelper.decode to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
