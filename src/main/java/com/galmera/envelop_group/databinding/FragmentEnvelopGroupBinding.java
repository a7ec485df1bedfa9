/*
 * Binds the fragment_envelop_group layout to typed view references, either by inflating it first
 * or by wrapping a root that is already inflated. Both inflate overloads end in bind, which looks
 * up seven views by ID in a fixed order and throws on the first one that is absent. Four of those
 * views are kept as public fields, and the root is reachable through getRoot. The root must be a
 * ConstraintLayout because bind casts it before building the binding.
 */
package com.galmera.envelop_group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmera.envelop_group.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;
import com.utils.library.widget.TextViewMarquee;

public final class FragmentEnvelopGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientConstraintLayout cashLayout;

  @NonNull
  public final CRecyclerViewLayout recyclerview;

  @NonNull
  public final TextView txtCashTotal;

  @NonNull
  public final TextViewMarquee txtMarquee;

  private FragmentEnvelopGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cashPic, @NonNull GradientConstraintLayout cashLayout,
      @NonNull FrameLayout marqueeLayout, @NonNull CRecyclerViewLayout recyclerView,
      @NonNull TextView totalCashText, @NonNull GradientTextView extractCashText,
      @NonNull TextViewMarquee marqueeText) {
    this.rootView = rootView;
    this.cashLayout = cashLayout;
    this.recyclerview = recyclerView;
    this.txtCashTotal = totalCashText;
    this.txtMarquee = marqueeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvelopGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvelopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflated root, not the parent, comes back;
    // attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_envelop_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvelopGroupBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so when a lookup breaks out of the labelled block the
    // message below can name the exact view that was missing.
    int id;
    // Every lookup breaks out on null, so reaching the return inside this block means all seven
    // views were found.
    missingId: {
      id = R.id.img_cash_icon;
      ImageView cashPic = rootView.findViewById(id);
      if (cashPic == null) {
        break missingId;
      }

      id = R.id.layout_cash;
      GradientConstraintLayout cashLayout = rootView.findViewById(id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.layout_marquee;
      FrameLayout marqueeLayout = rootView.findViewById(id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      CRecyclerViewLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_cash_total;
      TextView totalCashText = rootView.findViewById(id);
      if (totalCashText == null) {
        break missingId;
      }

      id = R.id.txt_extract_cash;
      GradientTextView extractCashText = rootView.findViewById(id);
      if (extractCashText == null) {
        break missingId;
      }

      id = R.id.txt_marquee;
      TextViewMarquee marqueeText = rootView.findViewById(id);
      if (marqueeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child view exists.
      return new FragmentEnvelopGroupBinding((ConstraintLayout) rootView, cashPic, cashLayout,
          marqueeLayout, recyclerView, totalCashText, extractCashText, marqueeText);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/layout_cash, for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
