/*
 * ViewPager whose single-argument setCurrentItem jumps straight to the target page instead of
 * scrolling to it.
 */
package com.renvaren.view.baidu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class FAdsViewPager extends ViewPager {

    public FAdsViewPager(@NonNull Context context) {
        super(context);
    }

    public FAdsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // Passing false disables smooth scrolling; the two-argument overload is not overridden and
        // keeps its flag.
        super.setCurrentItem(item, false);//屏蔽页面切换的动画效果
    }
}
