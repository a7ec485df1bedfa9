/*
 * Abstract base for the UI states that the handlers emit; subclasses reach it through the marker
 * constructor, which ignores its argument.
 */
package com.renrora.lucky.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DrawState{
    private DrawState(){}

    public DrawState(DefaultConstructorMarker marker) {
        this();
    }
}
