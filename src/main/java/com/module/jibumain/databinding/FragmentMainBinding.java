/*
 * View binding for the main fragment layout. inflate builds the tree from fragment_main and
 * optionally attaches it, then hands it to bind. bind looks up each required child by ID and
 * either returns a holder of typed references or throws, naming the first missing view. The root
 * must be a ConstraintLayout. Callers reach the children through the public fields and the root
 * through getRoot.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;
import com.module.jibumain.widget.redrain.BezierRedPacket;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;

public final class FragmentMainBinding implements ViewBinding {


    /**
     * Top-level view of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout floatParent;

    @NonNull
    public final ImageView imgFloat;
    @NonNull
    public final ImageView imgTopBg;
    @NonNull
    public final GradientConstraintLayout layoutCash;
    @NonNull
    public final FrameLayout layoutQq;
    /**
     * Each typed reference is final and resolved once by bind, so it stays tied to the view tree
     * it was found in; a newly inflated tree needs a new binding.
     */
    @NonNull
    public final CRecyclerViewLayout mainRecyclerview;
    @NonNull
    public final BezierRedPacket redPacketsView;
    @NonNull
    public final TextView txtCashTotal;

    /**
     * Receives every view that bind has verified; the constructor does no checks of its own and
     * relies on bind having found each one.
     */
    private FragmentMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout floatParent,
            @NonNull ImageView imgCashIcon,
            @NonNull ImageView imgFloat,
            @NonNull ImageView imgTopBg,
            @NonNull GradientConstraintLayout layoutCash,
            @NonNull FrameLayout layoutQq,
            @NonNull CRecyclerViewLayout mainRecyclerview,
            @NonNull BezierRedPacket bezierRedPacket,
            @NonNull TextView txtCashTotal,
            @NonNull GradientTextView txtExtractCash
    ) {
        this.rootView = rootView;
        this.floatParent = floatParent;
        this.imgFloat = imgFloat;
        this.imgTopBg = imgTopBg;
        this.layoutCash = layoutCash;
        this.layoutQq = layoutQq;
        this.mainRecyclerview = mainRecyclerview;
        this.redPacketsView = bezierRedPacket;
        this.txtCashTotal = txtCashTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree with no parent, so the root's layout attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so inflate returns the layout's
        // own root rather than the parent, and bind needs that root; the parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a check fails and control
        // breaks out, id names the first missing view; for example, if img_float is absent, the
        // message ends with that view's full resource name.
        missingId:
        {
            id = R.id.float_parent;
            RelativeLayout floatParent = rootView.findViewById(id);
            if (floatParent != null) {
                id = R.id.img_cash_icon;
                ImageView imgCashIcon = rootView.findViewById(id);
                if (imgCashIcon != null) {
                    id = R.id.img_float;
                    ImageView imgFloat = rootView.findViewById(id);
                    if (imgFloat != null) {
                        id = R.id.img_top_bg;
                        ImageView imgTopBg = rootView.findViewById(id);
                        if (imgTopBg != null) {
                            id = R.id.layout_cash;
                            GradientConstraintLayout layoutCash = rootView.findViewById(id);
                            if (layoutCash != null) {
                                id = R.id.layout_qq;
                                FrameLayout layoutQq = rootView.findViewById(id);
                                if (layoutQq != null) {
                                    id = R.id.main_recyclerview;
                                    CRecyclerViewLayout mainRecyclerview = rootView.findViewById(id);
                                    if (mainRecyclerview != null) {
                                        id = R.id.red_packets_view;
                                        BezierRedPacket redPacketsView = rootView.findViewById(id);
                                        if (redPacketsView != null) {
                                            id = R.id.txt_cash_total;
                                            TextView txtCashTotal = rootView.findViewById(id);
                                            if (txtCashTotal != null) {
                                                id = R.id.txt_extract_cash;
                                                GradientTextView txtExtractCash = rootView.findViewById(id);
                                                if (txtExtractCash != null) {
                                                    // The root is cast to ConstraintLayout here, so a
                                                    // layout with another root type fails with
                                                    // ClassCastException after all lookups pass.
                                                    return new FragmentMainBinding((ConstraintLayout) rootView, floatParent, imgCashIcon, imgFloat, imgTopBg, layoutCash, layoutQq, mainRecyclerview, redPacketsView, txtCashTotal, txtExtractCash);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the package:type/entry form of the ID, which makes the failure
        // message readable.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
