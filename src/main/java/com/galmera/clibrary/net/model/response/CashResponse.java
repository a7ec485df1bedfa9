/*
 * A holder of two string amounts with getters and no setters; nothing in the class assigns them,
 * so both stay null unless a field-based parser such as Gson fills them in.
 */
package com.galmera.clibrary.net.model.response;

/**
 * The cash the user has, and the balance the withdrawal left.
 */
public class CashResponse {
  private String cash;
  private String cashBalance;

  public String getCash() {
    return cash;
  }

  public String getCashBalance() {
    return cashBalance;
  }
}
