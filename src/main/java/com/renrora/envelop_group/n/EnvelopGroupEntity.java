/*
 * Mutable holder of a single clicked flag, which defaults to false. Its equality and hash follow
 * the flag's current value, so setClicked changes both.
 */
package com.renrora.envelop_group.n;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnvelopGroupEntity {
    private boolean clicked;

    public final boolean getClicked() {
        return clicked;
    }

    /**
     * Because equals and hashCode read this field, changing it while the entity sits in a
     * hash-based collection leaves it filed under its old hash.
     */
    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public EnvelopGroupEntity(boolean clicked) {
        this.clicked = clicked;
    }

    public EnvelopGroupEntity() {
        this(false);
    }

    // Bit 0 of mask defaults clicked to false
    public EnvelopGroupEntity(boolean clicked, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : clicked);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EnvelopGroupEntity) {
                EnvelopGroupEntity other = (EnvelopGroupEntity) o;
                if (this.clicked == other.clicked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0.
        return this.clicked ? 1 : 0;
    }

    @Override
    public String toString() {
        return "EnvelopGroupEntity(clicked=" + this.clicked + ")";
    }
}
