/*
 * Reads a Parcelable from a fragment's argument bundle and returns null instead of failing when
 * the fragment has no arguments.
 */
package com.custom.dynamic.uicomponents.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentArgs {

    public static final Parcelable getParcelableArgument(Fragment fragment, String key){
        Intrinsics.checkNotNullParameter(fragment,"fragment");
        Bundle bundle = fragment.getArguments();
        Parcelable parcelable;
        // getArguments is null for a fragment created without arguments, so the key lookup is
        // skipped and null is returned.
        if (bundle!=null){
            parcelable = bundle.getParcelable(key);
        } else {
            parcelable = null;
        }
        return parcelable;
    }

}
