/*
 * Gives each of 54 names a distinct int id, from 0 for _all to 53 for visitor, numbered one after
 * another in the alphabetical order of the names.
 */
package com.lordetia.core;

/**
 * Holds only static final int constants and no methods; being compile-time constants, their values
 * are inlined into any code that reads them, so changing one needs that code rebuilt too.
 */
public class BR {
  public static final int _all = 0;

  public static final int activated = 1;

  public static final int active = 2;

  public static final int adapter = 3;

  public static final int backgroudColor = 4;

  /**
   * backgroudColor and backgroundColor are separate names with their own ids, 4 and 5, so a lookup
   * by one never matches the other.
   */
  public static final int backgroundColor = 5;

  public static final int bottomPadding = 6;

  public static final int closeDrawers = 7;

  public static final int commentsIcon = 8;

  public static final int count = 9;

  public static final int currentItem = 10;

  public static final int currentPosition = 11;

  public static final int decorations = 12;

  public static final int displayHomeIcon = 13;

  public static final int expanded = 14;

  public static final int favIcon = 15;

  public static final int favIconId = 16;

  public static final int forceHide = 17;

  public static final int handler = 18;

  /**
   * handler and handlers are likewise distinct, 18 and 19.
   */
  public static final int handlers = 19;

  public static final int imgResource = 20;

  public static final int interceptor = 21;

  public static final int items = 22;

  public static final int layoutWidth = 23;

  public static final int leftVisibility = 24;

  public static final int loading = 25;

  public static final int local = 26;

  public static final int locationsData = 27;

  public static final int lockMode = 28;

  public static final int logo = 29;

  public static final int model = 30;

  public static final int navigationContentDescription = 31;

  public static final int navigationIcon = 32;

  public static final int offerHandler = 33;

  public static final int pageIndex = 34;

  public static final int readmeLaterVisible = 35;

  public static final int refreshing = 36;

  public static final int relatedNews = 37;

  public static final int rightVisibility = 38;

  public static final int rootGroup = 39;

  public static final int scoreboard = 40;

  public static final int scoreboardMatch = 41;

  public static final int selected = 42;

  public static final int setting = 43;

  public static final int shareBarVisible = 44;

  public static final int shareHandler = 45;

  public static final int shareIcons = 46;

  public static final int showCounter = 47;

  public static final int sidePadding = 48;

  public static final int stateMatch = 49;

  public static final int story = 50;

  public static final int title = 51;

  public static final int visibility = 52;

  /**
   * Highest id; the values have no gaps, so any id from 0 to 53 names exactly one constant here.
   */
  public static final int visitor = 53;
}
