/*
 * Abstract base for state variants, constructed only through the public marker constructor.
 */
package com.module.jibumain;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainViewState {

    private MainViewState() {}

    public MainViewState(DefaultConstructorMarker marker) {
        this();
    }
}
