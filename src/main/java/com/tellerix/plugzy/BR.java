package com.tellerix.plugzy;

/** Ids of the bindable variables, as the data binding compiler numbers them (names in app.di.DataBindingPropertyNames). */
public class BR {
  public static final int _all = 0;

  public static final int dialogProperties = 1;

  public static final int favoriteItem = 2;

  public static final int fragment = 3;

  public static final int isVisible = 4;

  public static final int item = 5;

  public static final int onClose = 6;

  public static final int onLoginOrRegister = 7;

  public static final int searchItem = 8;

  public static final int viewModel = 9;
}
