/*
 * Builds the fixed help menu reached through MenuItem.FACTORY: six entries in a set order, each
 * paired with a singleton action object that runs when the entry is used.
 */
package com.renrora.mine.help;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuItems {
    private MenuItems() {
    }

    public MenuItems(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each call returns a fresh ArrayList of new MenuItem objects, so a caller can change titles
     * or visibility without affecting later calls; three entries are visible and three are hidden.
     */
    public final List<MenuItem> createItems() {
        List<MenuItem> items = new ArrayList<>();
        MenuItem item = new MenuItem();
        item.setTitle("养机攻略");
        item.setVisible(true);
        item.setAction(OpenDeviceGuideAction.INSTANCE);
        items.add(item);
        // A new MenuItem is needed before each entry; reusing the previous object would put one
        // shared instance in the list several times, each showing only the last settings.
        item = new MenuItem();
        item.setTitle("关于作弊");
        item.setVisible(false);
        item.setAction(OpenCheatingPolicyAction.INSTANCE);
        items.add(item);
        item = new MenuItem();
        item.setTitle("联系我们");
        item.setVisible(true);
        item.setAction(OpenQqAction.INSTANCE);
        items.add(item);
        item = new MenuItem();
        item.setTitle("有奖征集");
        item.setVisible(true);
        item.setAction(OpenBugBountyAction.INSTANCE);
        items.add(item);
        item = new MenuItem();
        item.setTitle("常见问题");
        item.setVisible(false);
        item.setAction(OpenFaqAction.INSTANCE);
        items.add(item);
        item = new MenuItem();
        item.setTitle("提现记录");
        item.setVisible(false);
        item.setAction(ShowExtractListAction.INSTANCE);
        items.add(item);
        return items;
    }
}
