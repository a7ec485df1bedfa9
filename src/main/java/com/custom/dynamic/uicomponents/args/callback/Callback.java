/*
 * Single-method callback that hands one value of type T1 to its receiver.
 */
package com.custom.dynamic.uicomponents.args.callback;

public interface Callback<T1> {

    void invoke(T1 target);
}
