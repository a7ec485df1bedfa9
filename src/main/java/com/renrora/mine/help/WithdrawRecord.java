/*
 * Mutable pair of date and amount strings for one withdrawal entry; both start as empty strings,
 * and the setters reject null.
 */
package com.renrora.mine.help;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawRecord {
    private String date = "";
    /**
     * Kept as text, so no parsing or rounding happens here.
     */
    private String amount = "";

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.date = str;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.amount = str;
    }
}
