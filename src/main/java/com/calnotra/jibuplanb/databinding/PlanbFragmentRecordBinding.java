/*
 * Binds planb_fragment_record, whose ConstraintLayout root holds six slots named dinner, morning,
 * nooning, pink, sleep and wakeup, plus one title TextView. Each slot has a ConstraintLayout, a
 * check ImageView and a TextView, which gives nineteen required views. The inflate overloads
 * create the tree and pass it to bind, which looks up every id in a fixed order and stores them
 * through the private constructor. The first id whose lookup returns null is reported by resource
 * name in a NullPointerException, and no binding is created.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

/**
 * Field names pair up by slot: dinnerLayout, imgCheckDinner and txtDinner belong together, and the
 * same pattern holds for the other five slot names.
 */
public final class PlanbFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six slot containers, each typed ConstraintLayout; the cast in bind fails if the layout
   * declares another type for that id.
   */
  @NonNull
  public final ConstraintLayout dinnerLayout;

  /**
   * One of six check images, one per slot; this binding only holds the reference and does not
   * track any checked state.
   */
  @NonNull
  public final ImageView imgCheckDinner;

  @NonNull
  public final ImageView imgCheckMorning;

  @NonNull
  public final ImageView imgCheckNooning;

  @NonNull
  public final ImageView imgCheckPink;

  @NonNull
  public final ImageView imgCheckSleep;

  @NonNull
  public final ImageView imgCheckWakeup;

  @NonNull
  public final ConstraintLayout morningLayout;

  @NonNull
  public final ConstraintLayout nooningLayout;

  @NonNull
  public final ConstraintLayout pinkLayout;

  @NonNull
  public final ConstraintLayout sleepLayout;

  /**
   * One of six slot labels; txtTitle below is the only TextView not tied to a slot.
   */
  @NonNull
  public final TextView txtDinner;

  @NonNull
  public final TextView txtMorning;

  @NonNull
  public final TextView txtNooning;

  @NonNull
  public final TextView txtPink;

  @NonNull
  public final TextView txtSleep;

  /**
   * Looked up by R.id.txt_title, an id name also used by other layouts bound in this package.
   * Because findViewById searches only within this root, the shared id does not clash.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWakeup;

  @NonNull
  public final ConstraintLayout wakeupLayout;

  /**
   * Private and reached only from bind, after all nineteen lookups have succeeded, so every public
   * field is non-null.
   */
  private PlanbFragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dinnerLayout, @NonNull ImageView imgCheckDinner,
      @NonNull ImageView imgCheckMorning, @NonNull ImageView imgCheckNooning,
      @NonNull ImageView imgCheckPink, @NonNull ImageView imgCheckSleep,
      @NonNull ImageView imgCheckWakeup, @NonNull ConstraintLayout morningLayout,
      @NonNull ConstraintLayout nooningLayout, @NonNull ConstraintLayout pinkLayout,
      @NonNull ConstraintLayout sleepLayout, @NonNull TextView txtDinner,
      @NonNull TextView txtMorning, @NonNull TextView txtNooning, @NonNull TextView txtPink,
      @NonNull TextView txtSleep, @NonNull TextView txtTitle, @NonNull TextView txtWakeup,
      @NonNull ConstraintLayout wakeupLayout) {
    this.rootView = rootView;
    this.dinnerLayout = dinnerLayout;
    this.imgCheckDinner = imgCheckDinner;
    this.imgCheckMorning = imgCheckMorning;
    this.imgCheckNooning = imgCheckNooning;
    this.imgCheckPink = imgCheckPink;
    this.imgCheckSleep = imgCheckSleep;
    this.imgCheckWakeup = imgCheckWakeup;
    this.morningLayout = morningLayout;
    this.nooningLayout = nooningLayout;
    this.pinkLayout = pinkLayout;
    this.sleepLayout = sleepLayout;
    this.txtDinner = txtDinner;
    this.txtMorning = txtMorning;
    this.txtNooning = txtNooning;
    this.txtPink = txtPink;
    this.txtSleep = txtSleep;
    this.txtTitle = txtTitle;
    this.txtWakeup = txtWakeup;
    this.wakeupLayout = wakeupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is a separate step, so attachToParent true
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.planb_fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order is the field order: slot layouts, check images and texts mixed by name, with
    // wakeup_layout last. Example: if only img_check_pink and txt_sleep are missing, the six
    // earlier lookups succeed, the break happens with id equal to R.id.img_check_pink, and
    // txt_sleep is never checked.
    missingId: {
      id = R.id.dinner_layout;
      // Each cast assumes the view type named here; a layout that uses a different class for this
      // id throws ClassCastException instead of returning null.
      ConstraintLayout dinnerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dinnerLayout == null) {
        break missingId;
      }

      id = R.id.img_check_dinner;
      ImageView imgCheckDinner = (ImageView) rootView.findViewById(id);
      if (imgCheckDinner == null) {
        break missingId;
      }

      id = R.id.img_check_morning;
      ImageView imgCheckMorning = (ImageView) rootView.findViewById(id);
      if (imgCheckMorning == null) {
        break missingId;
      }

      id = R.id.img_check_nooning;
      ImageView imgCheckNooning = (ImageView) rootView.findViewById(id);
      if (imgCheckNooning == null) {
        break missingId;
      }

      id = R.id.img_check_pink;
      ImageView imgCheckPink = (ImageView) rootView.findViewById(id);
      if (imgCheckPink == null) {
        break missingId;
      }

      id = R.id.img_check_sleep;
      ImageView imgCheckSleep = (ImageView) rootView.findViewById(id);
      if (imgCheckSleep == null) {
        break missingId;
      }

      id = R.id.img_check_wakeup;
      ImageView imgCheckWakeup = (ImageView) rootView.findViewById(id);
      if (imgCheckWakeup == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      ConstraintLayout morningLayout = (ConstraintLayout) rootView.findViewById(id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.nooning_layout;
      ConstraintLayout nooningLayout = (ConstraintLayout) rootView.findViewById(id);
      if (nooningLayout == null) {
        break missingId;
      }

      id = R.id.pink_layout;
      ConstraintLayout pinkLayout = (ConstraintLayout) rootView.findViewById(id);
      if (pinkLayout == null) {
        break missingId;
      }

      id = R.id.sleep_layout;
      ConstraintLayout sleepLayout = (ConstraintLayout) rootView.findViewById(id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.txt_dinner;
      TextView txtDinner = (TextView) rootView.findViewById(id);
      if (txtDinner == null) {
        break missingId;
      }

      id = R.id.txt_morning;
      TextView txtMorning = (TextView) rootView.findViewById(id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txt_nooning;
      TextView txtNooning = (TextView) rootView.findViewById(id);
      if (txtNooning == null) {
        break missingId;
      }

      id = R.id.txt_pink;
      TextView txtPink = (TextView) rootView.findViewById(id);
      if (txtPink == null) {
        break missingId;
      }

      id = R.id.txt_sleep;
      TextView txtSleep = (TextView) rootView.findViewById(id);
      if (txtSleep == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wakeup;
      TextView txtWakeup = (TextView) rootView.findViewById(id);
      if (txtWakeup == null) {
        break missingId;
      }

      // Checked last, so a missing wakeup_layout is reported only if all eighteen earlier views
      // were found.
      id = R.id.wakeup_layout;
      ConstraintLayout wakeupLayout = (ConstraintLayout) rootView.findViewById(id);
      if (wakeupLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout too, so binding a subtree whose top is some other
      // ViewGroup fails here.
      return new PlanbFragmentRecordBinding((ConstraintLayout) rootView, dinnerLayout, imgCheckDinner,
          imgCheckMorning, imgCheckNooning, imgCheckPink, imgCheckSleep, imgCheckWakeup,
          morningLayout, nooningLayout, pinkLayout, sleepLayout, txtDinner, txtMorning, txtNooning,
          txtPink, txtSleep, txtTitle, txtWakeup, wakeupLayout);
    }
    // Turns the numeric id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
