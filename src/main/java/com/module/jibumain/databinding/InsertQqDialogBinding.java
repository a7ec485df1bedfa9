/*
 * View binding for the insert_qq_dialog layout. inflate creates the tree, and bind checks that
 * seven child views exist before it builds the holder. Callers reach only the go button and the
 * edit text through fields, plus the root through getRoot.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;
import com.utils.library.widget.GradientConstraintLayout;

public final class InsertQqDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final Button goButton;
    @NonNull
    public final EditText editText;


    /**
     * Parameter order mirrors the lookup order in bind, and only btnGo and edittext are copied
     * into fields.
     */
    private InsertQqDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnGo,
            @NonNull GradientConstraintLayout contentTop,
            @NonNull EditText edittext,
            @NonNull View lin1,
            @NonNull TextView txtContentTitle,
            @NonNull TextView txtTitle,
            @NonNull Space txtTitleSpace

    ) {
        this.rootView = rootView;
        this.goButton = btnGo;
        this.editText = edittext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertQqDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree with no parent, so the root's layout attributes produce no layout params
        // until the root is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertQqDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view equal to the layout root, which is the view
        // that bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.insert_qq_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsertQqDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched, so after the break it names the first missing view in
        // the order btn_go, content_top, edittext, lin1, txt_content_title, txt_title,
        // txt_title_space.
        missingId:
        {
            id = R.id.btn_go;
            Button btnGo = rootView.findViewById(id);
            if (btnGo != null) {
                id = R.id.content_top;
                GradientConstraintLayout contentTop = rootView.findViewById(id);
                if (contentTop != null) {
                    id = R.id.edittext;
                    EditText edittext = rootView.findViewById(id);
                    if (edittext != null) {
                        id = R.id.lin1;
                        View lin1 = rootView.findViewById(id);
                        if (lin1 != null) {
                            id = R.id.txt_content_title;
                            TextView txtContentTitle = rootView.findViewById(id);
                            if (txtContentTitle != null) {
                                id = R.id.txt_title;
                                TextView txtTitle = rootView.findViewById(id);
                                if (txtTitle != null) {
                                    id = R.id.txt_title_space;
                                    Space txtTitleSpace = rootView.findViewById(id);
                                    if (txtTitleSpace != null) {
                                        // The root cast throws ClassCastException if the layout's
                                        // root has a type other than ConstraintLayout.
                                        return new InsertQqDialogBinding((ConstraintLayout) rootView, btnGo, contentTop, edittext, lin1, txtContentTitle, txtTitle, txtTitleSpace);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The full resource name lets the thrown message identify the missing view; for example,
        // it names the edittext entry if only that view is absent.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
