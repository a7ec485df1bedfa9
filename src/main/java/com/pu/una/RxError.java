/*
 * An immutable pair of code and message, both strings; okhttpFlowRequest builds one with the
 * numeric code turned into text, such as "-1" for a network failure.
 */
package com.pu.una;

public class RxError {
  private final String code;
  private final String error;

  public RxError(String code, String error) {
    this.code = code;
    this.error = error;
  }

  public String getCode() {
    return code;
  }

  public String getError() {
    return error;
  }
}
