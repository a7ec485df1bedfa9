/*
 * Declares no methods; implementing it serves only to mark a type.
 */
package com.renrora.video.callback;

public interface VideoTag {
}
