/*
 * Binds the fragment_mine layout under a ConstraintLayout root: inflate creates the tree and hands
 * its root to bind, which finds five views by id in a fixed order and builds the binding, or
 * throws naming the first id not found. The list, copy text and user id views are exposed as
 * fields; center_line and container_top are looked up so that bind fails when they are absent, but
 * the binding does not expose them.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrora.mine.R;
import com.utils.library.widget.GradientTextView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final GradientTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvUserId;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull View centerLine,
      @NonNull LinearLayout containerTop, @NonNull RecyclerView list,
      @NonNull GradientTextView tvCopy, @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.list = list;
    this.tvCopy = tvCopy;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params come from the XML alone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root for bind; addView attaches
    // afterward only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id the error names: if center_line and list are both
    // absent, center_line is reported.
    missingId: {
      id = R.id.center_line;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.container_top;
      LinearLayout containerTop = rootView.findViewById(id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      GradientTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws otherwise.
      return new FragmentMineBinding((ConstraintLayout) rootView, centerLine, containerTop, list,
          tvCopy, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
