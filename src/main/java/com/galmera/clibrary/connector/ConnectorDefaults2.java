/*
 * Declares an empty final class with no members or behavior.
 */
package com.galmera.clibrary.connector;

public final class ConnectorDefaults2 {}
