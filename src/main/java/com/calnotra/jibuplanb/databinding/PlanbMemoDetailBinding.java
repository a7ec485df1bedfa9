/*
 * Typed access to the four views of planb_memo_detail. inflate builds the view tree and hands it
 * to bind. bind alone checks the layout and creates the binding, and since the constructor is
 * private, every instance comes through it. The root must be a ConstraintLayout, or the cast in
 * bind throws.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

/**
 * Binding for planb_memo_detail: back, finish, and the title and content fields of a memo.
 */
public final class PlanbMemoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final EditText edittextContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtFinish;

  private PlanbMemoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edittext,
      @NonNull EditText edittextContent, @NonNull ImageView imgBack, @NonNull TextView txtFinish) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.edittextContent = edittextContent;
    this.imgBack = imgBack;
    this.txtFinish = txtFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbMemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbMemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planb_memo_detail, parent, false);
    // Attaching happens here, not in the inflater, so a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbMemoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edittext, edittext_content, img_back, then txt_finish, and the first miss breaks
    // out. If both img_back and txt_finish are absent, only img_back is reported.
    missingId: {
      id = R.id.edittext;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.edittext_content;
      EditText edittextContent = (EditText) rootView.findViewById(id);
      if (edittextContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = (TextView) rootView.findViewById(id);
      if (txtFinish == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new PlanbMemoDetailBinding((ConstraintLayout) rootView, edittext, edittextContent,
          imgBack, txtFinish);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
