package com.evviren.hola.app;

/**
 * Ids of the binding variables, in the order of their names, as DataBinderMapperImpl lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemInAppNotification = 1;

  public static final int itemNearbyPlace = 2;

  public static final int itemViolation = 3;

  public static final int profileViewModel = 4;

  public static final int translationOptionHolder = 5;

  public static final int viewModel = 6;
}
