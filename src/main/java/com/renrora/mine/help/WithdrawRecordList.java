/*
 * Titled container of WithdrawRecord entries; the title starts empty, and its setter rejects null.
 */
package com.renrora.mine.help;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawRecordList {
    private String title = "";
    private List<WithdrawRecord> items = new ArrayList<>();

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the list field itself, so callers add entries by changing this list; it starts empty
     * and is never replaced.
     */
    public final List<WithdrawRecord> getItems() {
        return this.items;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
