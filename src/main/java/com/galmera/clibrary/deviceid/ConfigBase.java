/*
 * Empty package-private abstract base type that declares no members.
 */
package com.galmera.clibrary.deviceid;

abstract class ConfigBase {
}
