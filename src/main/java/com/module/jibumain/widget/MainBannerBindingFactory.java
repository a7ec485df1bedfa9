/*
 * Lazily inflates the main banner binding for a red packet progress view. It uses that view's
 * context and passes the view as parent but does not attach, so the new root gets the parent's
 * layout params without being added to it.
 */
package com.module.jibumain.widget;

import android.view.LayoutInflater;

import com.module.jibumain.databinding.IncludeMainBannerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainBannerBindingFactory extends Lambda<IncludeMainBannerBinding> implements Function0<IncludeMainBannerBinding> {

    MainBannerBindingFactory(RedPacketProgress progress) {
        super(0);
        this.progressView = progress;
    }

    final RedPacketProgress progressView;

    @Override
    public final IncludeMainBannerBinding invoke() {
        LayoutInflater inflater = LayoutInflater.from(progressView.getContext());
        return IncludeMainBannerBinding.inflate(inflater, progressView, false);
    }
}
