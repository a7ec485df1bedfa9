/*
 * Turns fragment_me into a typed handle: inflate builds the view tree, and bind finds the one view
 * that must be in it, the me_recyclerview list, and keeps it with the FrameLayout root. Both
 * inflate overloads end in bind, so the missing-view check runs on every path.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.synera.jibu.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

/**
 * Binding of the mine tab (fragment_me): its list, whose header is me_header.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CRecyclerViewLayout meRecyclerview;

  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull CRecyclerViewLayout meRecyclerview) {
    this.rootView = rootView;
    this.meRecyclerview = meRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns parent
    // instead of the layout root. The root is added to parent by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the code below, which turns the id into its
    // resource name for the exception.
    missingId: {
      id = R.id.me_recyclerview;
      CRecyclerViewLayout meRecyclerview = rootView.findViewById(id);
      if (meRecyclerview == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root; a view of another class fails this cast.
      return new FragmentMeBinding((FrameLayout) rootView, meRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
