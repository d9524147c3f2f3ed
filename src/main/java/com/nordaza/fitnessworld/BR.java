package com.nordaza.fitnessworld;

/**
 * Binding variable ids of the app's layouts, as DataBinderMapperImpl.InnerBrLookup lists them
 * (generated layer of data binding, written here because the build has no data-binding compiler).
 */
public class BR {
  public static final int _all = 0;
  public static final int actionListener = 1;
  public static final int activity = 2;
  public static final int activityClickListener = 3;
  public static final int buttonListener = 4;
  public static final int clickListener = 5;
  public static final int itemListener = 6;
  public static final int onChallengeClickListener = 7;
  public static final int onItemClickListener = 8;
  public static final int onNewsItemClickListener = 9;
  public static final int optionsListener = 10;
  public static final int questionClickListener = 11;
  public static final int self = 12;
  public static final int trainingProgramClickListener = 13;
  public static final int trophyLevelClickListener = 14;
  public static final int view = 15;
  public static final int viewHolder = 16;
  public static final int viewModel = 17;
}
