/*
 * Binds the item_envelop_group row layout, a LinearLayout holding two image views, to typed
 * references. inflate creates the row and hands it to bind, which requires both images to be
 * present but exposes only the envelope image as a public field.
 */
package com.galmera.envelop_group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmera.envelop_group.R;

public final class ItemEnvelopGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView envelopIcon;

  private ItemEnvelopGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountIcon,
      @NonNull ImageView envelopIcon) {
    this.rootView = rootView;
    this.envelopIcon = envelopIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvelopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done manually afterwards, so a null parent together with
    // attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.item_envelop_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvelopGroupBinding bind(@NonNull View rootView) {
    int id;
    // The account image is checked first, so if both images are missing the exception names
    // img_account.
    missingId: {
      id = R.id.img_account;
      ImageView accountIcon = rootView.findViewById(id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.img_envelop;
      ImageView envelopIcon = rootView.findViewById(id);
      if (envelopIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemEnvelopGroupBinding((LinearLayout) rootView, accountIcon, envelopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
