/*
 * Binds the children of an included main-content layout, a ConstraintLayout containing a
 * ViewPager2 and a TabLayout. It has no inflate method and is only reached from a parent binding
 * that has already located the include root, such as ActivityMainBinding.bind.
 */
package com.synera.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.utils.library.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout include,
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
  public static MainContentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // when both children exist.
    ConstraintLayout include = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // The pager ID is written with the full class name of the same R that is imported, so both
      // IDs come from one resource table.
      id = com.utils.library.R.id.pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The pager is checked before the tab layout, so when both are missing the pager's ID is
      // reported.
      return new MainContentBinding((ConstraintLayout) rootView, include, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
