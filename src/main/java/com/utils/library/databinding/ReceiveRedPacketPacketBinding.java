/*
 * Binds the receive_red_packet_packet layout to an animation view, an inner ConstraintLayout, two
 * image views and two text views. It works standalone through inflate. ReceiveRedPacketBinding
 * also calls bind on the view found under state_packet, so the same checks apply in both uses.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.R;

public final class ReceiveRedPacketPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatImageView packageClose;

  @NonNull
  public final AppCompatImageView receiveIcon;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ReceiveRedPacketPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout mainContent,
      @NonNull AppCompatImageView packageClose, @NonNull AppCompatImageView receiveIcon,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.mainContent = mainContent;
    this.packageClose = packageClose;
    this.receiveIcon = receiveIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, as bind requires.
    // parent is used for layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.receive_red_packet_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in id.
    int id;
    // Six lookups run in field order and the first missing view ends the block. For example, if
    // animation_view and main_content are found but package_close is absent, id holds
    // package_close at the break.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.package_close;
      AppCompatImageView packageClose = rootView.findViewById(id);
      if (packageClose == null) {
        break missingId;
      }

      id = R.id.receive_icon;
      AppCompatImageView receiveIcon = rootView.findViewById(id);
      if (receiveIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // When bound from the state_packet view, that view itself must be a ConstraintLayout or this
      // cast throws.
      return new ReceiveRedPacketPacketBinding((ConstraintLayout) rootView, animationView,
          mainContent, packageClose, receiveIcon, subTitle, title);
    }
    // A failure here names an id from this layout, not state_packet, even when the outer binding
    // made the call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
