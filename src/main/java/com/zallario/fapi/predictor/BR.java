/*
 * Integer ids that data binding uses for bindable variables, with 0 meaning all.
 */
package com.zallario.fapi.predictor;

public class BR {
  public static final int _all = 0;

  public static final int day = 1;

  public static final int isLoading = 2;

  public static final int match = 3;

  public static final int tableName = 4;

  public static final int tableRow = 5;
}
