package com.lanlefen.mangheapp;

/**
 * Ids of the bindable variables of the bound layouts. 0 stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int goodsInfo = 2;

  public static final int userInfo = 3;

  public static final int vm = 4;
}
