/*
 * Abstract base for the envelope-group state classes, which each call the marker constructor with
 * null to reach the private one.
 */
package com.renrora.envelop_group;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EnvelopGroupState {
    private EnvelopGroupState() {
    }

    public EnvelopGroupState(DefaultConstructorMarker marker) {
        this();
    }
}
