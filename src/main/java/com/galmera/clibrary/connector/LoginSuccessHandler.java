/*
 * Two-argument callback that logs the first string after a decoded prefix. It then opens login
 * through UserConnector for the held activity and runs onComplete. The second string is not used.
 */
package com.galmera.clibrary.connector;

import androidx.fragment.app.FragmentActivity;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.net.okcore.ApiRequestService;
import com.galmera.clibrary.util.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LoginSuccessHandler extends Lambda implements Function2 {
    final FragmentActivity activity;
    final Function0 onComplete;

    LoginSuccessHandler(FragmentActivity fragmentActivity, Function0 onComplete) {
        super(2);
        this.activity = fragmentActivity;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        invoke((String) first, (String) second);
        return Unit.INSTANCE;
    }

    public final void invoke(String message, String extra) {
        // Mask 2 leaves Logger.debug's second parameter at its default.
        Logger.debug$default(StringDecoder.decode("") + message, null, 2, null);
        // Mask 14 keeps only the activity as given and defaults the next three parameters.
        UserConnector.trackAndOpenLogin$default(ApiRequestService.Companion.getINSTANCES().getUserConnector(), this.activity, null, null, false, 14, null);
        this.onComplete.invoke();
    }
}
