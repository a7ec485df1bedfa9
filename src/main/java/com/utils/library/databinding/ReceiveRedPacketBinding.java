/*
 * Binds the receive_red_packet layout, whose root holds a RelativeLayout and two sections that
 * each have their own binding. bind finds each section's view by id and hands it to that section's
 * bind. One call therefore yields the outer holder with both nested holders ready.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;

public final class ReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final ReceiveRedPacketPacketBinding statePacket;

  @NonNull
  public final ReceiveRedPacketReceiveBinding stateReceive;

  private ReceiveRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fadsLayout, @NonNull ReceiveRedPacketPacketBinding statePacket,
      @NonNull ReceiveRedPacketReceiveBinding stateReceive) {
    this.rootView = rootView;
    this.fadsLayout = fadsLayout;
    this.statePacket = statePacket;
    this.stateReceive = stateReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.fads_layout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.state_packet;
      // Typed as plain View because it is only passed on to the nested bind.
      View statePacket = rootView.findViewById(id);
      if (statePacket == null) {
        break missingId;
      }
      // The nested bind runs before state_receive is looked up. A missing child inside this
      // section therefore throws with the inner id before the outer check for state_receive is
      // reached.
      ReceiveRedPacketPacketBinding binding_statePacket = ReceiveRedPacketPacketBinding.bind(statePacket);

      id = R.id.state_receive;
      View stateReceive = rootView.findViewById(id);
      if (stateReceive == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveBinding binding_stateReceive = ReceiveRedPacketReceiveBinding.bind(stateReceive);

      return new ReceiveRedPacketBinding((ConstraintLayout) rootView, fadsLayout, binding_statePacket,
          binding_stateReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
