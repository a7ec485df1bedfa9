/*
 * An empty abstract base class with no fields, methods or behavior.
 */
package com.module.jibumain.p;

public abstract class BaseCommon {
}
