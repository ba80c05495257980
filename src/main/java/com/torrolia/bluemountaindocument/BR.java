package com.torrolia.bluemountaindocument;

/**
 * Binding variable ids of the whole app, as the data binding compiler numbers them: _all is 0,
 * the other names follow in alphabetical order. com.image.processing reads this table too.
 */
public class BR {
  public static final int _all = 0;

  public static final int appViewModel = 1;

  public static final int content = 2;

  public static final int fontType = 3;

  public static final int goodInfo = 5;

  public static final int img = 6;

  public static final int imgRs = 7;

  public static final int isSelect = 8;

  public static final int item = 9;

  public static final int onClickListener = 17;

  public static final int onItemClickListener = 18;

  public static final int page = 20;

  public static final int selectDrawPaint = 21;

  public static final int showSelect = 22;

  public static final int title = 23;

  public static final int viewModel = 26;

  public static final int vm = 27;
}
