/*
 * View binding for the included banner layout. bind searches the given root for twenty-one child
 * views: four parallel slots, each with a circle view, two images, a task text and a tip text,
 * plus one seek bar. It returns a holder only when all of them exist, and a missing view aborts
 * with a NullPointerException naming the first absent ID. inflate creates the tree from
 * include_main_banner, optionally attaches it to a parent and delegates to bind; this class has no
 * overload without a parent.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;

public final class IncludeMainBannerBinding implements ViewBinding {
    /**
     * Root of the included layout, exposed through getRoot; bind also passes the same cast root a
     * second time as the layoutRoot argument.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * circle1 through circle4 are plain View references, so callers can change visibility or
     * background, but any widget-specific API needs a cast.
     */
    @NonNull
    public final View circle1;
    @NonNull
    public final View circle2;
    @NonNull
    public final View circle3;
    @NonNull
    public final View circle4;

    /**
     * imgRedItem1 to imgRedItem4 are the first image of each slot, and the trailing digit matches
     * the slot number used by the other four-field groups.
     */
    @NonNull
    public final ImageView imgRedItem1;
    @NonNull
    public final ImageView imgRedItem2;
    @NonNull
    public final ImageView imgRedItem3;
    @NonNull
    public final ImageView imgRedItem4;
    /**
     * imgShouItem1 to imgShouItem4 are the second image of each slot, numbered the same way as
     * imgRedItem.
     */
    @NonNull
    public final ImageView imgShouItem1;
    @NonNull
    public final ImageView imgShouItem2;
    @NonNull
    public final ImageView imgShouItem3;
    @NonNull
    public final ImageView imgShouItem4;
    /**
     * The one child outside the four-slot groups; bind requires it like every other view, so no
     * binding can be made for a layout that lacks it.
     */
    @NonNull
    public final SeekBar seekDay;
    /**
     * txtTask1 to txtTask4 and txtTaskTip1 to txtTaskTip4 pair up by digit with the circle and
     * image fields, which gives each slot a task label and a tip label.
     */
    @NonNull
    public final TextView txtTask1;
    @NonNull
    public final TextView txtTask2;
    @NonNull
    public final TextView txtTask3;

    @NonNull
    public final TextView txtTask4;
    @NonNull
    public final TextView txtTaskTip1;
    @NonNull
    public final TextView txtTaskTip2;
    @NonNull
    public final TextView txtTaskTip3;
    @NonNull
    public final TextView txtTaskTip4;

    /**
     * Argument order must match the call in bind exactly; because many parameters share a type,
     * swapping two of them still compiles and quietly binds the wrong views.
     */
    private IncludeMainBannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View circle1, @NonNull View circle2, @NonNull View circle3, @NonNull View circle4,
            @NonNull ImageView imgRedItem1, @NonNull ImageView imgRedItem2, @NonNull ImageView imgRedItem3,
            @NonNull ImageView imgRedItem4, @NonNull ImageView imgShouItem1, @NonNull ImageView imgShouItem2,
            @NonNull ImageView imgShouItem3, @NonNull ImageView imgShouItem4, @NonNull SeekBar seekDay,
            @NonNull ConstraintLayout layoutRoot, @NonNull TextView txtTask1, @NonNull TextView txtTask2,
            @NonNull TextView txtTask3, @NonNull TextView txtTask4, @NonNull TextView txtTaskTip1,
            @NonNull TextView txtTaskTip2, @NonNull TextView txtTaskTip3, @NonNull TextView txtTaskTip4
    ) {
        this.rootView = rootView;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.imgRedItem1 = imgRedItem1;
        this.imgRedItem2 = imgRedItem2;
        this.imgRedItem3 = imgRedItem3;
        this.imgRedItem4 = imgRedItem4;
        this.imgShouItem1 = imgShouItem1;
        this.imgShouItem2 = imgShouItem2;
        this.imgShouItem3 = imgShouItem3;
        this.imgShouItem4 = imgShouItem4;
        this.seekDay = seekDay;
        this.txtTask1 = txtTask1;
        this.txtTask2 = txtTask2;
        this.txtTask3 = txtTask3;
        this.txtTask4 = txtTask4;
        this.txtTaskTip1 = txtTaskTip1;
        this.txtTaskTip2 = txtTaskTip2;
        this.txtTaskTip3 = txtTaskTip3;
        this.txtTaskTip4 = txtTaskTip4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Looks up views in a fixed order: circles, then imgRedItem images, imgShouItem images, the
     * seek bar, task texts and tip texts. The first null in that order decides the error, even if
     * later views are missing too.
     */
    @NonNull
    public static IncludeMainBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so at the break it still holds the ID whose search
        // returned null; for example, if txt_task3 and txt_task_tip1 are both missing, id is
        // txt_task3 and the message names only that view.
        missingId:
        {
            id = R.id.circle1;
            // findViewById searches rootView and all its descendants, including rootView itself,
            // so a matching ID anywhere in that subtree passes the check.
            View circle1 = rootView.findViewById(id);
            if (circle1 != null) {
                id = R.id.circle2;
                View circle2 = rootView.findViewById(id);
                if (circle2 != null) {
                    id = R.id.circle3;
                    View circle3 = rootView.findViewById(id);
                    if (circle3 != null) {
                        id = R.id.circle4;
                        View circle4 = rootView.findViewById(id);
                        if (circle4 != null) {
                            id = R.id.img_red_item1;
                            ImageView imgRedItem1 = rootView.findViewById(id);
                            if (imgRedItem1 != null) {
                                id = R.id.img_red_item2;
                                ImageView imgRedItem2 = rootView.findViewById(id);
                                if (imgRedItem2 != null) {
                                    id = R.id.img_red_item3;
                                    ImageView imgRedItem3 = rootView.findViewById(id);
                                    if (imgRedItem3 != null) {
                                        id = R.id.img_red_item4;
                                        ImageView imgRedItem4 = rootView.findViewById(id);
                                        if (imgRedItem4 != null) {
                                            id = R.id.img_shou_item1;
                                            ImageView imgShouItem1 = rootView.findViewById(id);
                                            if (imgShouItem1 != null) {
                                                id = R.id.img_shou_item2;
                                                ImageView imgShouItem2 = rootView.findViewById(id);
                                                if (imgShouItem2 != null) {
                                                    id = R.id.img_shou_item3;
                                                    ImageView imgShouItem3 = rootView.findViewById(id);
                                                    if (imgShouItem3 != null) {
                                                        id = R.id.img_shou_item4;
                                                        ImageView imgShouItem4 = rootView.findViewById(id);
                                                        if (imgShouItem4 != null) {
                                                            id = R.id.seek_day;
                                                            SeekBar seekDay = rootView.findViewById(id);
                                                            if (seekDay != null) {
                                                                // The cast sits midway through the checks. A missing
                                                                // circle, image or seek bar is reported first, but
                                                                // if the root is not a ConstraintLayout, this line
                                                                // throws ClassCastException before any task text is
                                                                // looked up.
                                                                ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                                                                id = R.id.txt_task1;
                                                                TextView txtTask1 = rootView.findViewById(id);
                                                                if (txtTask1 != null) {
                                                                    id = R.id.txt_task2;
                                                                    TextView txtTask2 = rootView.findViewById(id);
                                                                    if (txtTask2 != null) {
                                                                        id = R.id.txt_task3;
                                                                        TextView txtTask3 = rootView.findViewById(id);
                                                                        if (txtTask3 != null) {
                                                                            id = R.id.txt_task4;
                                                                            TextView txtTask4 = rootView.findViewById(id);
                                                                            if (txtTask4 != null) {
                                                                                id = R.id.txt_task_tip1;
                                                                                TextView txtTaskTip1 = rootView.findViewById(id);
                                                                                if (txtTaskTip1 != null) {
                                                                                    id = R.id.txt_task_tip2;
                                                                                    TextView txtTaskTip2 = rootView.findViewById(id);
                                                                                    if (txtTaskTip2 != null) {
                                                                                        id = R.id.txt_task_tip3;
                                                                                        TextView txtTaskTip3 = rootView.findViewById(id);
                                                                                        if (txtTaskTip3 != null) {
                                                                                            id = R.id.txt_task_tip4;
                                                                                            TextView txtTaskTip4 = rootView.findViewById(id);
                                                                                            if (txtTaskTip4 != null) {
                                                                                                // layoutRoot fills both the rootView and layoutRoot
                                                                                                // parameters, so getRoot returns the very view that
                                                                                                // was passed to bind.
                                                                                                return new IncludeMainBannerBinding(layoutRoot, circle1, circle2, circle3, circle4, imgRedItem1, imgRedItem2, imgRedItem3, imgRedItem4, imgShouItem1, imgShouItem2, imgShouItem3, imgShouItem4, seekDay, layoutRoot, txtTask1, txtTask2, txtTask3, txtTask4, txtTaskTip1, txtTaskTip2, txtTaskTip3, txtTaskTip4);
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
            }
            // Reached only when some lookup has returned null; control then falls through to build
            // the error message.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }


    @NonNull
    public static IncludeMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the returned view is the layout root itself, which bind must cast to
        // ConstraintLayout; parent only supplies layout params.
        View root = inflater.inflate(R.layout.include_main_banner, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here, after
            // inflation has already happened.
            parent.addView(root);
        }
        // A missing child makes bind throw, so inflate either returns a complete binding or
        // throws.
        return bind(root);
    }
}
