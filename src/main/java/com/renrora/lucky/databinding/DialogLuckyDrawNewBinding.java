/*
 * Binds the lucky-draw dialog layout into typed view fields. inflate builds
 * R.layout.dialog_lucky_draw_new and passes its root to bind. bind looks up each required child by
 * id and creates the binding only when all sixteen are found. The first missing view aborts the
 * lookup with a NullPointerException naming its resource. Callers then read the public fields
 * instead of repeating findViewById.
 */
package com.renrora.lucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrora.lucky.R;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientTextView;

public final class DialogLuckyDrawNewBinding implements ViewBinding {
    /**
     * The layout's top view, exactly the one given to bind.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * Resolved from R.id.btn_with_draw.
     */
    @NonNull
    public final GradientTextView btnWithDraw;
    /**
     * Each rewardX field is resolved from the matching lucky_reward_N id.
     */
    @NonNull
    public final GradientConstraintLayout rewardOne;
    @NonNull
    public final GradientConstraintLayout rewardTwo;
    @NonNull
    public final GradientConstraintLayout rewardThree;
    @NonNull
    public final GradientConstraintLayout rewardFour;
    @NonNull
    public final GradientConstraintLayout rewardSix;
    @NonNull
    public final GradientConstraintLayout rewardSeven;
    @NonNull
    public final GradientConstraintLayout rewardEight;
    @NonNull
    public final GradientConstraintLayout rewardNine;
    /**
     * Resolved from R.id.lucky_reward_btn, not from a numbered reward id.
     */
    @NonNull
    public final GradientConstraintLayout rewardBtn;
    /**
     * Resolved from R.id.tv_total_money.
     */
    @NonNull
    public final AppCompatTextView totalMoney;

    /**
     * Only bind calls this constructor, and only once every view is non-null. It receives all
     * looked-up views but keeps just the ones that have fields.
     */
    private DialogLuckyDrawNewBinding(@NonNull ConstraintLayout rootView, @NonNull GradientTextView btnWithDraw, @NonNull AppCompatImageView luckyDrawBorder, @NonNull AppCompatImageView luckyDrawIconTop, @NonNull ConstraintLayout luckyLine1, @NonNull ConstraintLayout luckyLine2, @NonNull ConstraintLayout luckyLine3, @NonNull GradientConstraintLayout rewardOne, @NonNull GradientConstraintLayout rewardTwo, @NonNull GradientConstraintLayout rewardThree, @NonNull GradientConstraintLayout rewardFour, @NonNull GradientConstraintLayout rewardSix, @NonNull GradientConstraintLayout rewardSeven, @NonNull GradientConstraintLayout rewardEight, @NonNull GradientConstraintLayout rewardNine, @NonNull GradientConstraintLayout rewardBtn, @NonNull AppCompatTextView totalMoney) {
        this.root = rootView;
        this.btnWithDraw = btnWithDraw;
        this.rewardOne = rewardOne;
        this.rewardTwo = rewardTwo;
        this.rewardThree = rewardThree;
        this.rewardFour = rewardFour;
        this.rewardSix = rewardSix;
        this.rewardSeven = rewardSeven;
        this.rewardEight = rewardEight;
        this.rewardNine = rewardNine;
        this.rewardBtn = rewardBtn;
        this.totalMoney = totalMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root cast to ConstraintLayout in bind.
        return this.root;
    }

    @NonNull
    public static DialogLuckyDrawNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogLuckyDrawNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.dialog_lucky_draw_new, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, so the view added is the root that bind then
            // resolves.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogLuckyDrawNewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found.
        int id = R.id.btn_with_draw;
        GradientTextView btnWithDraw = rootView.findViewById(id);
        if (btnWithDraw != null) {
            // The border, top icon and three line containers must also be present, even though no
            // field keeps them.
            id = R.id.lucky_draw_border;
            AppCompatImageView luckyDrawBorder = rootView.findViewById(id);
            if (luckyDrawBorder != null) {
                id = R.id.lucky_draw_icon_top;
                AppCompatImageView luckyDrawIconTop = rootView.findViewById(id);
                if (luckyDrawIconTop != null) {
                    id = R.id.lucky_line_1;
                    ConstraintLayout luckyLine1 = rootView.findViewById(id);
                    if (luckyLine1 != null) {
                        id = R.id.lucky_line_2;
                        ConstraintLayout luckyLine2 = rootView.findViewById(id);
                        if (luckyLine2 != null) {
                            id = R.id.lucky_line_3;
                            ConstraintLayout luckyLine3 = rootView.findViewById(id);
                            if (luckyLine3 != null) {
                                id = R.id.lucky_reward_1;
                                GradientConstraintLayout rewardOne = rootView.findViewById(id);
                                if (rewardOne != null) {
                                    id = R.id.lucky_reward_2;
                                    GradientConstraintLayout rewardTwo = rootView.findViewById(id);
                                    if (rewardTwo != null) {
                                        id = R.id.lucky_reward_3;
                                        GradientConstraintLayout rewardThree = rootView.findViewById(id);
                                        if (rewardThree != null) {
                                            id = R.id.lucky_reward_4;
                                            GradientConstraintLayout rewardFour = rootView.findViewById(id);
                                            if (rewardFour != null) {
                                                id = R.id.lucky_reward_6;
                                                GradientConstraintLayout rewardSix = rootView.findViewById(id);
                                                if (rewardSix != null) {
                                                    id = R.id.lucky_reward_7;
                                                    GradientConstraintLayout rewardSeven = rootView.findViewById(id);
                                                    if (rewardSeven != null) {
                                                        id = R.id.lucky_reward_8;
                                                        GradientConstraintLayout rewardEight = rootView.findViewById(id);
                                                        if (rewardEight != null) {
                                                            id = R.id.lucky_reward_9;
                                                            GradientConstraintLayout rewardNine = rootView.findViewById(id);
                                                            if (rewardNine != null) {
                                                                id = R.id.lucky_reward_btn;
                                                                GradientConstraintLayout rewardBtn = rootView.findViewById(id);
                                                                if (rewardBtn != null) {
                                                                    id = R.id.tv_total_money;
                                                                    AppCompatTextView totalMoney = rootView.findViewById(id);
                                                                    if (totalMoney != null) {
                                                                        // Reached only when all sixteen lookups succeeded,
                                                                        // so every argument is non-null.
                                                                        return new DialogLuckyDrawNewBinding((ConstraintLayout) rootView, btnWithDraw, luckyDrawBorder, luckyDrawIconTop, luckyLine1, luckyLine2, luckyLine3, rewardOne, rewardTwo, rewardThree, rewardFour, rewardSix, rewardSeven, rewardEight, rewardNine, rewardBtn, totalMoney);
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

        // Reached on the first failed lookup. For example, if lucky_line_2 is absent, id equals
        // R.id.lucky_line_2 and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
