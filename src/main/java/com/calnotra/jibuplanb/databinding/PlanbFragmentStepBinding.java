/*
 * Binds planb_fragment_step, whose root is a NestedScrollView rather than a ConstraintLayout, to
 * fourteen typed child references. These are a plain View, a Button, three CardViews, three
 * ImageViews and six TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks each id in a fixed order; the first missing id is reported in a
 * NullPointerException, otherwise the private constructor stores every reference.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

public final class PlanbFragmentStepBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which is also the declared return type of getRoot, so callers get
   * scroll-view methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Kept as a plain View: bind stores the result of findViewById without a cast, so any view class
   * under b_v is accepted.
   */
  @NonNull
  public final View bV;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cardKll;

  @NonNull
  public final CardView cardKm;

  /**
   * Named like the CardView fields but typed ImageView, matching the cast used in bind for
   * R.id.card_step.
   */
  @NonNull
  public final ImageView cardStep;

  @NonNull
  public final CardView cardWeight;

  @NonNull
  public final ImageView imgFire;

  /**
   * imgFire1, txtContent1 and txtTitle1 are separate views with their own ids, distinct from
   * imgFire, txtContent and txtTitle.
   */
  @NonNull
  public final ImageView imgFire1;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private; built only by bind once all fourteen views are found.
   */
  private PlanbFragmentStepBinding(@NonNull NestedScrollView rootView, @NonNull View bV,
      @NonNull Button btnAction, @NonNull CardView cardKll, @NonNull CardView cardKm,
      @NonNull ImageView cardStep, @NonNull CardView cardWeight, @NonNull ImageView imgFire,
      @NonNull ImageView imgFire1, @NonNull TextView txtContent, @NonNull TextView txtContent1,
      @NonNull TextView txtStep, @NonNull TextView txtTitle, @NonNull TextView txtTitle1,
      @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.bV = bV;
    this.btnAction = btnAction;
    this.cardKll = cardKll;
    this.cardKm = cardKm;
    this.cardStep = cardStep;
    this.cardWeight = cardWeight;
    this.imgFire = imgFire;
    this.imgFire1 = imgFire1;
    this.txtContent = txtContent;
    this.txtContent1 = txtContent1;
    this.txtStep = txtStep;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true flag requires a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.planb_fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is b_v, btn_action, the cards and images, then the texts ending with
    // txt_weight. If btn_action is missing, id is R.id.btn_action at the break and none of the
    // later ids are examined.
    missingId: {
      id = R.id.b_v;
      // No cast here, so this step can fail only because the id is absent.
      View bV = rootView.findViewById(id);
      if (bV == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.card_kll;
      CardView cardKll = (CardView) rootView.findViewById(id);
      if (cardKll == null) {
        break missingId;
      }

      id = R.id.card_km;
      CardView cardKm = (CardView) rootView.findViewById(id);
      if (cardKm == null) {
        break missingId;
      }

      id = R.id.card_step;
      // A layout that declares a non-ImageView class for card_step throws ClassCastException here
      // instead of reaching the missing-id branch.
      ImageView cardStep = (ImageView) rootView.findViewById(id);
      if (cardStep == null) {
        break missingId;
      }

      id = R.id.card_weight;
      CardView cardWeight = (CardView) rootView.findViewById(id);
      if (cardWeight == null) {
        break missingId;
      }

      id = R.id.img_fire;
      ImageView imgFire = (ImageView) rootView.findViewById(id);
      if (imgFire == null) {
        break missingId;
      }

      id = R.id.img_fire1;
      ImageView imgFire1 = (ImageView) rootView.findViewById(id);
      if (imgFire1 == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content1;
      TextView txtContent1 = (TextView) rootView.findViewById(id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = (TextView) rootView.findViewById(id);
      if (txtStep == null) {
        break missingId;
      }

      // R.id.txt_title is shared with other layouts in this package; findViewById confines the
      // search to this root's subtree.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = (TextView) rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = (TextView) rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      // The root cast must match NestedScrollView, the root type this class exposes.
      return new PlanbFragmentStepBinding((NestedScrollView) rootView, bV, btnAction, cardKll,
          cardKm, cardStep, cardWeight, imgFire, imgFire1, txtContent, txtContent1, txtStep,
          txtTitle, txtTitle1, txtWeight);
    }
    // Reached only through a break; the resource name identifies the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
