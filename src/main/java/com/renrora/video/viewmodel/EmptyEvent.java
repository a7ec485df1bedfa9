/*
 * Payload-free home event; the private constructor makes EMPTY its only instance.
 */
package com.renrora.video.viewmodel;

/**
 * 空事件
 */
public final class EmptyEvent extends HomeEvent {
    public static final EmptyEvent EMPTY = new EmptyEvent();
    private EmptyEvent(){
        super(null);
    }
}
