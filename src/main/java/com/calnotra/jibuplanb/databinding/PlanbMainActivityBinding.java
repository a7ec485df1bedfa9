/*
 * Gives typed access to the views of the planb_main_activity layout. Both inflate overloads end in
 * bind, which looks up each required child by id, in order, and builds the binding only when every
 * one is found. The root passed to bind is cast to ConstraintLayout, so bind throws
 * ClassCastException if the layout's root is any other type.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnotra.jibuplanb.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for planb_main_activity: the page pager above the bottom tabs.
 */
public final class PlanbMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private PlanbMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mainViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching
    // the view. The add is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.planb_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up. If tab_layout is absent, the break leaves
    // R.id.tab_layout in id, and that name ends the exception message.
    missingId: {
      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = (ViewPager2) rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new PlanbMainActivityBinding((ConstraintLayout) rootView, mainViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
