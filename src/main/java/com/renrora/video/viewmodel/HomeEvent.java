/*
 * Abstract base for home screen events; subclasses pass null to the public constructor, which
 * ignores its marker argument.
 */
package com.renrora.video.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeEvent {
    private HomeEvent(){}
    public HomeEvent(DefaultConstructorMarker $constructor_marker){
        this();
    }
}
