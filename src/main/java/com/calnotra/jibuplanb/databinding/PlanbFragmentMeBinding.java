/*
 * Gives typed access to the seven child views of planb_fragment_me: a content ConstraintLayout, a
 * logo ImageView and five LinearLayout rows, all under a ConstraintLayout root. Either inflate
 * overload creates the tree and hands it to bind. bind looks up every required id in a fixed
 * order; the first lookup that returns null ends the search, and that id's resource name goes into
 * a NullPointerException. When all seven are found, the constructor stores them so callers never
 * search the tree again.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

public final class PlanbFragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout navAgreement;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRights;

  @NonNull
  public final LinearLayout permissionSetting;

  @NonNull
  public final LinearLayout pushLayout;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private PlanbFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLogo,
      @NonNull LinearLayout navAgreement, @NonNull LinearLayout navPrivacy,
      @NonNull LinearLayout navRights, @NonNull LinearLayout permissionSetting,
      @NonNull LinearLayout pushLayout) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.navAgreement = navAgreement;
    this.navPrivacy = navPrivacy;
    this.navRights = navRights;
    this.permissionSetting = permissionSetting;
    this.pushLayout = pushLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.planb_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. Because the order
    // is fixed, the message names only the first gap: if navPrivacy and push_layout are both
    // absent, id is R.id.navPrivacy when the break happens.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.navAgreement;
      LinearLayout navAgreement = (LinearLayout) rootView.findViewById(id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = (LinearLayout) rootView.findViewById(id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRights;
      LinearLayout navRights = (LinearLayout) rootView.findViewById(id);
      if (navRights == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      LinearLayout permissionSetting = (LinearLayout) rootView.findViewById(id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.push_layout;
      LinearLayout pushLayout = (LinearLayout) rootView.findViewById(id);
      if (pushLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PlanbFragmentMeBinding((ConstraintLayout) rootView, clContent, ivLogo, navAgreement,
          navPrivacy, navRights, permissionSetting, pushLayout);
    }
    // getResourceName yields the full package:type/entry name, which makes the message identify
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
