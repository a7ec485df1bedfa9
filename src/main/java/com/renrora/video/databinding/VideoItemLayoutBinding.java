/*
 * inflate builds the view tree from R.layout.video_item_layout, and bind looks up the six child
 * views by id, failing at once with the missing view's resource name. The root must be a
 * ConstraintLayout, since bind casts it. Every field is final and set once in the private
 * constructor, so a binding that exists always holds all of its views.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrora.video.R;
import com.renrora.video.view.JzvdStdPlayer;

/**
 * Binding for R.layout.video_item_layout, one page of the video feed.
 */
public final class VideoItemLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView guidHand1;

  @NonNull
  public final LottieAnimationView guidHand2;

  @NonNull
  public final JzvdStdPlayer jzVideo;

  @NonNull
  public final AppCompatTextView problemTitle;

  @NonNull
  public final ConstraintLayout problemTitleContainer;

  @NonNull
  public final AppCompatImageView questionBgBottom;

  private VideoItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView guidHand1,
      @NonNull LottieAnimationView guidHand2, @NonNull JzvdStdPlayer jzVideo,
      @NonNull AppCompatTextView problemTitle, @NonNull ConstraintLayout problemTitleContainer,
      @NonNull AppCompatImageView questionBgBottom) {
    this.rootView = rootView;
    this.guidHand1 = guidHand1;
    this.guidHand2 = guidHand2;
    this.jzVideo = jzVideo;
    this.problemTitle = problemTitle;
    this.problemTitleContainer = problemTitleContainer;
    this.questionBgBottom = questionBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params from the XML are not resolved against any parent, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so the inflated root is what
    // gets bound, not the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A labeled block: a failed lookup breaks out to the throw that follows, skipping the return.
    missingId: {
      id = R.id.guid_hand_1;
      // findViewById searches the root's whole subtree, the root itself included.
      LottieAnimationView guidHand1 = rootView.findViewById(id);
      if (guidHand1 == null) {
        break missingId;
      }

      id = R.id.guid_hand_2;
      LottieAnimationView guidHand2 = rootView.findViewById(id);
      if (guidHand2 == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStdPlayer jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.problem_title;
      AppCompatTextView problemTitle = rootView.findViewById(id);
      if (problemTitle == null) {
        break missingId;
      }

      id = R.id.problem_title_container;
      ConstraintLayout problemTitleContainer = rootView.findViewById(id);
      if (problemTitleContainer == null) {
        break missingId;
      }

      id = R.id.question_bg_bottom;
      AppCompatImageView questionBgBottom = rootView.findViewById(id);
      if (questionBgBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoItemLayoutBinding((ConstraintLayout) rootView, guidHand1, guidHand2, jzVideo,
          problemTitle, problemTitleContainer, questionBgBottom);
    }
    // getResourceName gives the full name in the form package:id/entry, for example one ending in
    // id/jz_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here so a layout that lacks a required view fails at bind time and not at the view's
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
