/*
 * A flow collector for withdrawal responses. Before passing each response to its callback, it
 * reads a boolean flag from the store behind MmkvStore. When the flag reads true, it writes true
 * under a key and sends a TASK_PROGRESS tracking event with a single key-value pair. The callback
 * then receives the response, and any suspension marker it returns is passed back so the flow can
 * suspend.
 */
package com.galmera.clibrary.connector;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.EventType;
import com.utils.library.bi.TractEventObject;
import com.galmera.clibrary.net.model.response.WithDrawlsResponse;
import com.galmera.clibrary.support.MmkvStore;
import com.galmera.clibrary.support.StoreCompanion;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class WithDrawlsCollector implements FlowCollector<WithDrawlsResponse> {
  final Function1 callback;

  public WithDrawlsCollector(Function1 callback) {
    this.callback = callback;
  }

  public Object emit(WithDrawlsResponse withDrawlsResponse, Continuation completion) {
    StoreCompanion storeCompanion = MmkvStore.companion;
    if (MmkvStore.getBoolean$default(storeCompanion.getStore(), StringDecoder.decode(""), false, 2, null)) {
      // The write and the event happen only in this branch. The callback below runs whether or not
      // the branch was taken.
      storeCompanion.getStore().putBoolean(StringDecoder.decode(""), true);
      TractEventObject.INSTANCE.tractEventMap(EventType.TASK_PROGRESS.name(), MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""), StringDecoder.decode(""))));
    }
    Object invoke = this.callback.invoke(withDrawlsResponse);
    return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
  }
}
