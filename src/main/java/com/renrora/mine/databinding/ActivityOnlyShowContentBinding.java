/*
 * Binds the activity_only_show_content layout: inflate builds the tree and passes its root to
 * bind, which looks up the back icon, list and title by id and holds them in final fields, failing
 * if any is absent.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrora.mine.R;

public final class ActivityOnlyShowContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityOnlyShowContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyShowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still takes layout params from parent and returns the layout root
    // itself, which bind needs; addView then attaches only on request, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_only_show_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyShowContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being searched, so a break leaves it naming the first missing view; a
    // missing rv_list stops before tv_title is tried.
    missingId: {
      id = R.id.ic_back;
      AppCompatImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else it throws ClassCastException.
      return new ActivityOnlyShowContentBinding((LinearLayout) rootView, icBack, rvList, tvTitle);
    }
    // getResourceName gives the readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
