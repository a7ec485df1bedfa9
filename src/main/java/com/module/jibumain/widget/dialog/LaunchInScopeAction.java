/*
 * A zero-argument Kotlin callback that, when invoked, starts ExtractCashInnerLifecycleCoroutine in
 * the lifecycle scope of the WalletDialog reached through the owner chain.
 */
package com.module.jibumain.widget.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

final class LaunchInScopeAction extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  final ExtractCashUserConnectorCoroutine owner;

  @Override
  public kotlin.Unit invoke() {
    launch();
    return kotlin.Unit.INSTANCE;
  }

  public final void launch() {
    WalletDialog walletDialog = owner.owner.owner.this$0;
    // launchWhenCreated holds the coroutine until the dialog is at least CREATED. This action is
    // handed to the coroutine as its last argument.
    LifecycleOwnerKt
        .getLifecycleScope(walletDialog)
        .launchWhenCreated(
            new ExtractCashInnerLifecycleCoroutine(walletDialog, null, this));
  }

  LaunchInScopeAction(ExtractCashUserConnectorCoroutine $receiver) {
    super(0);
    this.owner = $receiver;
  }
}
