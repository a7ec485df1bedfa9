/*
 * Binds the extract_list_dialog layout, a ConstraintLayout root holding a close ImageView, a plain
 * View named line, a CRecyclerViewLayout list and a title. inflate builds the tree and passes it
 * to bind, which finds the four views in order and constructs the binding only if all exist. A
 * lookup that returns null ends binding with a NullPointerException carrying that view's resource
 * name.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

// 提取记录列表弹框布局的视图绑定
public final class ExtractListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Held as a plain View, so any view type with id line is accepted.
   */
  @NonNull
  public final View line;

  /**
   * A view with id recyclerview that is not a CRecyclerViewLayout throws ClassCastException when
   * assigned in bind.
   */
  @NonNull
  public final CRecyclerViewLayout recyclerview;

  @NonNull
  public final TextView txtTitle;

  private ExtractListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull View line, @NonNull CRecyclerViewLayout recyclerview, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.line = line;
    this.recyclerview = recyclerview;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.extract_list_dialog, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractListDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress so the error names the exact view that was missing.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      CRecyclerViewLayout recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ExtractListDialogBinding((ConstraintLayout) rootView, imgClose, line, recyclerview,
          txtTitle);
    }
    // The id left by the break is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
