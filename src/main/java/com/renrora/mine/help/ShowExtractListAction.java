/*
 * Click action set on the last, hidden entry from MenuItems.createItems. It opens an
 * ExtractListDialog, held as a StrongBottomSheetDialog, on the support fragment manager of the
 * activity it receives, and it does this only when the Context is a FragmentActivity. The untyped
 * invoke casts its argument to Context and delegates to onClick.
 */
package com.renrora.mine.help;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.utils.library.databinding.ExtractListDialogBinding;
import com.utils.library.widget.dialogPop.ExtractListDialog;
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowExtractListAction extends Lambda implements Function1 {
    public static final ShowExtractListAction INSTANCE = new ShowExtractListAction();

    ShowExtractListAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((Context) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        StrongBottomSheetDialog<ExtractListDialogBinding> extractListDialog;
        // Only a FragmentActivity has a support FragmentManager; for any other Context, such as an
        // application context, the call does nothing at all.
        if ((context instanceof FragmentActivity)) {
            extractListDialog = new ExtractListDialog();
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
            // The tag names the dialog inside that fragment manager, so it can later be found by
            // the same tag.
            extractListDialog.show(supportFragmentManager, "ExtractListDialog_mine");
        }
    }
}
