/*
 * Mutable menu entry that holds a title, a visibility flag and an optional click action taking a
 * Context; MenuItems.createItems fills each instance through the setters.
 */
package com.renrora.mine.help;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
	/**
	 * Shared factory instance; the null argument only selects the marker constructor.
	 */
	public static final MenuItems FACTORY = new MenuItems(null);
	private String title = "";
	private boolean visible;
	/**
	 * Stays null until setAction is called, so getAction can return null.
	 */
	private Function1<? super Context, Unit> action;

	public final String getTitle() {
		return this.title;
	}

	public final void setTitle(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.title = str;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final void setVisible(boolean z) {
		this.visible = z;
	}

	/**
	 * The unchecked cast narrows the stored wildcard type; callers must handle a null result.
	 */
	public final Function1<Context, Unit> getAction() {
		return (Function1<Context, Unit>) this.action;
	}

	public final void setAction(Function1<? super Context, Unit> lVar) {
		this.action = lVar;
	}
}
