/*
 * Binds the receive_dialog layout, a ConstraintLayout root whose five state areas are each held as
 * their own binding rather than as a view. bind finds each state view by id and at once hands it
 * to the matching binding's bind, in the order fail, get red packet, loading, start, success. A
 * missing state view stops the process with a NullPointerException naming its id, and child
 * bindings made before that point are dropped.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;

// 领取弹框布局的视图绑定，包含各个状态的子布局
public final class ReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child binding for the view with id state_fail, not the view itself.
   */
  @NonNull
  public final ReceiveDialogFailBinding stateFail;

  @NonNull
  public final ReceiveRedPacketReceiveNewUserBinding stateGetRedPacket;

  @NonNull
  public final ReceiveDialogLoadingBinding stateLoading;

  @NonNull
  public final ReceiveDialogStartBinding stateStart;

  @NonNull
  public final ReceiveDialogSuccessBinding stateSuccess;

  private ReceiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiveDialogFailBinding stateFail,
      @NonNull ReceiveRedPacketReceiveNewUserBinding stateGetRedPacket,
      @NonNull ReceiveDialogLoadingBinding stateLoading,
      @NonNull ReceiveDialogStartBinding stateStart,
      @NonNull ReceiveDialogSuccessBinding stateSuccess) {
    this.rootView = rootView;
    this.stateFail = stateFail;
    this.stateGetRedPacket = stateGetRedPacket;
    this.stateLoading = stateLoading;
    this.stateStart = stateStart;
    this.stateSuccess = stateSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what comes back and is bound.
    View root = inflater.inflate(R.layout.receive_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.state_fail;
      // Looked up as a plain View; the child binding's bind receives it as is.
      View stateFail = rootView.findViewById(id);
      if (stateFail == null) {
        break missingId;
      }
      // Bound right after its lookup and before the next id is checked, so a later missing view
      // still leaves this call already made.
      ReceiveDialogFailBinding binding_stateFail = ReceiveDialogFailBinding.bind(stateFail);

      id = R.id.state_get_red_packet;
      View stateGetRedPacket = rootView.findViewById(id);
      if (stateGetRedPacket == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveNewUserBinding binding_stateGetRedPacket = ReceiveRedPacketReceiveNewUserBinding.bind(stateGetRedPacket);

      id = R.id.state_loading;
      View stateLoading = rootView.findViewById(id);
      if (stateLoading == null) {
        break missingId;
      }
      ReceiveDialogLoadingBinding binding_stateLoading = ReceiveDialogLoadingBinding.bind(stateLoading);

      id = R.id.state_start;
      View stateStart = rootView.findViewById(id);
      if (stateStart == null) {
        break missingId;
      }
      ReceiveDialogStartBinding binding_stateStart = ReceiveDialogStartBinding.bind(stateStart);

      id = R.id.state_success;
      View stateSuccess = rootView.findViewById(id);
      if (stateSuccess == null) {
        break missingId;
      }
      ReceiveDialogSuccessBinding binding_stateSuccess = ReceiveDialogSuccessBinding.bind(stateSuccess);

      // Reached only after all five lookups succeeded and each child binding was built; the root
      // must be a ConstraintLayout.
      return new ReceiveDialogBinding((ConstraintLayout) rootView, binding_stateFail,
          binding_stateGetRedPacket, binding_stateLoading, binding_stateStart, binding_stateSuccess
          );
    }
    // Names the id of the state view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
