/*
 * One constant only, so every non-null IdSource is UNSET.
 */
package com.galmera.clibrary.deviceid;

/**
 * Where the stored device ids came from; UNSET until a source is set.
 */
public enum IdSource {
  UNSET
}
