/*
 * Selects what falls: red packets, gold, or all of them.
 */
package com.module.jibumain.widget.redrain;

public enum RainType {
    RED_PACKET,
    GOLD,
    ALL
}
