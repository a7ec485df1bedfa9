/*
 * MutableLiveData that changes how new observers are registered. After a lifecycle-bound observe,
 * it uses reflection to copy one LiveData field's value into a field of that observer's internal
 * wrapper, with member names decoded at runtime. Forever observers are wrapped in ObserverWrapper
 * instead. observerMap links each caller's observer to its wrapper, so removeObserver can detach
 * the right object.
 */
package com.galmera.clibrary.support;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galmera.clibrary.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

class StickyLiveData<T> extends MutableLiveData<T> {

  /**
   * Reusing the stored wrapper means repeated observeForever calls with one observer register the
   * same object.
   */
  private Map<Observer, Observer> observerMap = new HashMap<>();

  /**
   * The observer must already be registered, or the lookup finds no entry and this throws
   * NullPointerException.
   */
  private void resetObserverVersion(@NonNull Observer<T> observer) throws Exception {
    Field mObserversField = LiveData.class.getDeclaredField(StringDecoder.decode(""));
    mObserversField.setAccessible(true);
    Object mObservers = mObserversField.get(this);
    Method getfindObserverEntry = mObservers.getClass().getDeclaredMethod(StringDecoder.decode(""), Object.class);
    getfindObserverEntry.setAccessible(true);
    Object findEntry = getfindObserverEntry.invoke(mObservers, observer);
    Object wrapper = null;
    // Anything other than a Map.Entry leaves wrapper null and ends in that exception.
    if (findEntry instanceof Map.Entry) {
      wrapper = ((Map.Entry) findEntry).getValue();
    }
    if (wrapper == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // The target field is looked up on the wrapper's superclass, so it must be declared there, not
    // on the wrapper class itself.
    Field lastVersionField = wrapper.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
    lastVersionField.setAccessible(true);
    Field mVersionField = LiveData.class.getDeclaredField(StringDecoder.decode(""));
    mVersionField.setAccessible(true);
    lastVersionField.set(wrapper, mVersionField.get(this));
  }

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
    // super.observe must run first so the wrapper exists for the reflective lookup.
    super.observe(owner, observer);
    try {
      resetObserverVersion((Observer<T>) observer);
    } catch (Exception e) {
      // Reflection failures are printed and ignored, and the observer stays registered unchanged.
      e.printStackTrace();
    }
  }

  @Override
  public void observeForever(@NonNull Observer<? super T> observer) {
    if (!observerMap.containsKey(observer)) {
      observerMap.put(observer,
          new ObserverWrapper<>((Observer<T>) observer));
    }
    super.observeForever(observerMap.get(observer));
  }

  @Override
  public void removeObserver(@NonNull Observer<? super T> observer) {
    Observer realObserver = null;
    if (observerMap.containsKey(observer)) {
      realObserver = observerMap.remove(observer);
    } else {
      // Observers added through observe were never wrapped, so they are removed as given.
      realObserver = observer;
    }
    super.removeObserver(realObserver);
  }
}
