/*
 * Turns the root view of an inflated layout into the matching ViewDataBinding subclass. It also
 * answers two reverse lookups: from a tag string to a layout id, and from a binding-variable id to
 * its name. getDataBinder maps the incoming R.layout value through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense id from 1 to 224, then splits the ids into blocks of 50: the first two blocks are switched
 * inline and the other three go to buildItemBinding, buildPtBinding or buildWorkoutViewBinding.
 * Every branch checks the view's tag against one exact "layout/<name>_0" string before it builds a
 * binding, so the dense-id table, the switch cases and InnerLayoutIdLookup must list the same
 * layouts under the same names. An unknown layout yields null or 0, while a known layout with a
 * missing or mismatched tag throws.
 */
package com.nordaza.fitnessworld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionButtonBinding;
import app.databinding.ActivityCardBinding;
import app.databinding.ActivityListBinding;
import app.databinding.ActivityPickerBinding;
import app.databinding.AnimationBinding;
import app.databinding.AppBarBinding;
import app.databinding.ArrowRowBinding;
import app.databinding.BackListBinding;
import app.databinding.BackToProgramBinding;
import app.databinding.BackgroundBinding;
import app.databinding.BookingDetailBinding;
import app.databinding.BookingDetailsBindingImpl;
import app.databinding.BookingFilterBinding;
import app.databinding.BrandCardBinding;
import app.databinding.BrandHeaderBinding;
import app.databinding.BrandItemBinding;
import app.databinding.BuddiesEmptyBinding;
import app.databinding.BuddiesFeedBinding;
import app.databinding.BuddiesListBinding;
import app.databinding.BuddyDetailBinding;
import app.databinding.BuddyItemBinding;
import app.databinding.BuddyTimelineBinding;
import app.databinding.ButtonBarBinding2;
import app.databinding.ButtonListBinding;
import app.databinding.CapacityChartBinding;
import app.databinding.CardActionsBinding;
import app.databinding.CardButtonBinding;
import app.databinding.CardButtonBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardSelectBinding;
import app.databinding.CardSliderBinding;
import app.databinding.CardTextBinding;
import app.databinding.CardWithButtonBinding;
import app.databinding.CardWithButtonBinding2;
import app.databinding.CartItemBinding;
import app.databinding.CenterCapacityBinding4;
import app.databinding.CenterCapacityChartBinding;
import app.databinding.CenterDetailBinding2;
import app.databinding.CenterInstructorBinding;
import app.databinding.CenterSelectionBinding;
import app.databinding.CentersListBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ClassBookingBinding2;
import app.databinding.ClassDetailBinding;
import app.databinding.ClassItemBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableCardBinding2;
import app.databinding.ClickableImageBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConsentBinding;
import app.databinding.ContactsBinding;
import app.databinding.ContentGroupBinding;
import app.databinding.ContinueBinding;
import app.databinding.DescriptionFormBinding;
import app.databinding.DetailsItemBinding;
import app.databinding.DisplayOptionsBinding;
import app.databinding.DividerItemBinding;
import app.databinding.DividerListBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EmptyBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyRecyclerBinding2;
import app.databinding.EmptyRecyclerBinding3;
import app.databinding.EmptyRecyclerBinding4;
import app.databinding.EmptyRecyclerBinding5;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding3;
import app.databinding.EventCheckInBindingImpl;
import app.databinding.ExerciseCardBinding;
import app.databinding.ExerciseCardBinding2;
import app.databinding.ExerciseDetailBinding;
import app.databinding.ExerciseSkipBinding;
import app.databinding.ExperienceBinding;
import app.databinding.FilterChipsBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GdprBinding;
import app.databinding.GdprConsentBinding;
import app.databinding.GdprConsentBinding2;
import app.databinding.GdprDeclinedBinding;
import app.databinding.GoogleFitBinding;
import app.databinding.GoogleFitBinding2;
import app.databinding.HeaderBinding;
import app.databinding.HeaderRecyclerBinding;
import app.databinding.HintRecyclerBinding;
import app.databinding.HomeBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageHeaderBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageTextCardBinding;
import app.databinding.ImageTextCardBinding2;
import app.databinding.InputDialogBinding;
import app.databinding.InstructorAvatarBinding;
import app.databinding.InstructorBinding;
import app.databinding.ItemActionCardBinding;
import app.databinding.ItemButtonBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemTextImageBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListSectionBinding;
import app.databinding.LoanEmailBinding2;
import app.databinding.LocationSheetBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.LoginPageBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainMenuBinding2;
import app.databinding.MainMenuBinding3;
import app.databinding.MainTabsBinding;
import app.databinding.ManagedViewContainerBinding;
import app.databinding.MapBinding2;
import app.databinding.MarketingConsentBinding;
import app.databinding.MeasurementsBinding;
import app.databinding.NewsItemBinding;
import app.databinding.NewsItemDetailBinding;
import app.databinding.NotificationsBinding;
import app.databinding.NumberPadBinding;
import app.databinding.OnboardingAnswerItemBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingQuestionBinding;
import app.databinding.OnboardingTextItemBinding;
import app.databinding.OptionDialogBinding2;
import app.databinding.OptionListBinding;
import app.databinding.OptionRowBindingImpl;
import app.databinding.OverlayTextBinding;
import app.databinding.PackageDetailsBinding2;
import app.databinding.PackagesBinding2;
import app.databinding.PagedListBinding;
import app.databinding.PagerLayoutBinding;
import app.databinding.PagerStatisticsBinding;
import app.databinding.PersonalTrainerDetailBinding;
import app.databinding.TorreRexBannerBinding;
import app.databinding.PlainLinearBinding;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.ProgramActionsBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.RadioSelectionBinding;
import app.databinding.RatingBarBindingImpl;
import app.databinding.RatingPromptBinding;
import app.databinding.RecyclerBinding5;
import app.databinding.RecyclerBinding8;
import app.databinding.RecyclerDialogBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RecyclerLayoutBinding2;
import app.databinding.RecyclerLayoutBinding3;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerViewBinding2;
import app.databinding.RecyclerViewBinding3;
import app.databinding.ReminderTimeBinding;
import app.databinding.RewardViewBinding;
import app.databinding.RoundedContainerBinding;
import app.databinding.ScrollListBinding;
import app.databinding.SearchPagerBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SessionCompleteBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleViewBinding;
import app.databinding.SkipExerciseBinding;
import app.databinding.SkipStepBinding;
import app.databinding.SkipTimerBinding;
import app.databinding.SortCardBinding;
import app.databinding.StatisticTextBinding;
import app.databinding.StatisticsBinding2;
import app.databinding.StatisticsListBinding;
import app.databinding.StatisticsProfileBinding;
import app.databinding.StatsBinding;
import app.databinding.StatsItemBinding;
import app.databinding.StatusTextBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.SummaryListBinding;
import app.databinding.SwipeViewPagerBinding;
import app.databinding.TabLayoutBindingImpl;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBinding3;
import app.databinding.TabbedListBinding;
import app.databinding.TabbedViewPagerBinding;
import app.databinding.TestimonialItemBinding;
import app.databinding.TextAreaBinding;
import app.databinding.TextBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TitleCardBinding;
import app.databinding.TitleContentBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarListBinding3;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.TrainingCalendarBindingImpl;
import app.databinding.TrophyItemBindingImpl;
import app.databinding.UserProfileBindingImpl;
import app.databinding.VideoPlayerBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewPagerBinding3;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WeekCapacityBinding;
import app.databinding.WeekdayPickerBinding;
import app.databinding.WheelPickerBinding2;
import app.databinding.WorkoutCardBinding;
import app.databinding.WorkoutDetailBinding;
import app.databinding.WorkoutIntroBinding;
import app.databinding.WorkoutListBinding;
import app.databinding.WorkoutListBinding2;
import app.databinding.WorkoutProgramItemBinding;
import app.databinding.WorkoutProgramItemBinding2;
import app.databinding.WorkoutSessionBindingImpl;
import app.databinding.WorkoutVideoBinding;
import app.databinding.WorkoutsScreenBinding;

/**
 * Keeps no instance state: every table is static and built once when its class initialises. Any
 * number of instances therefore share the same lookups, and a new instance costs nothing beyond
 * the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this mapper". The number also fixes which block of
   * 50 handles the layout: (1 - 1) / 50 = 0 puts this one in the first inline switch.
   */
  private static final int LAYOUT_ACTITYGDPRREVIEW = 1;

  /**
   * Dense id 2. These constants are used only as switch labels and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP; they are not resource ids and must not be passed where an R.layout
   * value is expected.
   */
  private static final int LAYOUT_ACTIVEWORKOUTACTIVITY = 2;

  /**
   * Ids keep rising by one per layout, sorted by layout name, in the same order used by
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. That is why dialog, item, layout and view
   * names follow the activity screens.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIESGROUP = 3;

  private static final int LAYOUT_ACTIVITYACTIVITIESGROUPSLIST = 4;

  private static final int LAYOUT_ACTIVITYACTIVITYDESCRIPTION = 5;

  private static final int LAYOUT_ACTIVITYADDBUDDIES = 6;

  private static final int LAYOUT_ACTIVITYADDONDETAILS = 7;

  private static final int LAYOUT_ACTIVITYARCHIVEDCHALLENGESLIST = 8;

  private static final int LAYOUT_ACTIVITYARCHIVEDNEWSITEMS = 9;

  private static final int LAYOUT_ACTIVITYAVAILABLEADDONS = 10;

  private static final int LAYOUT_ACTIVITYBCAFLOW = 11;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 12;

  private static final int LAYOUT_ACTIVITYBOOKINGSAVEDSEARCHES = 13;

  private static final int LAYOUT_ACTIVITYBRANDDETAILS = 14;

  private static final int LAYOUT_ACTIVITYBRANDLIST = 15;

  private static final int LAYOUT_ACTIVITYBUDDIES = 16;

  private static final int LAYOUT_ACTIVITYBUDDYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYCENTERDETAILS = 18;

  private static final int LAYOUT_ACTIVITYCENTERS = 19;

  private static final int LAYOUT_ACTIVITYCENTERSLIST = 20;

  private static final int LAYOUT_ACTIVITYCHALLENGEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCHALLENGESLIST = 22;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 23;

  private static final int LAYOUT_ACTIVITYCONTACTSBUDDIES = 24;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 25;

  private static final int LAYOUT_ACTIVITYEDITSESSION = 26;

  private static final int LAYOUT_ACTIVITYEXERCISEGALLERY = 27;

  private static final int LAYOUT_ACTIVITYEXERCISES = 28;

  private static final int LAYOUT_ACTIVITYFITNESSAPIREQUEST = 29;

  private static final int LAYOUT_ACTIVITYFORGOTCREDENTIALS = 30;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 31;

  private static final int LAYOUT_ACTIVITYLOANEMAIL = 32;

  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  /**
   * Dense id 34: (34 - 1) / 50 = 0, so the activity_main layout is bound by the first inline
   * switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 34;

  private static final int LAYOUT_ACTIVITYMEASUREMENTHISTORY = 35;

  private static final int LAYOUT_ACTIVITYMEASUREMENTINFO = 36;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPLOGIN = 37;

  private static final int LAYOUT_ACTIVITYMYBUDDIES = 38;

  private static final int LAYOUT_ACTIVITYNEWBOOKING = 39;

  private static final int LAYOUT_ACTIVITYNEWBOOKINGSEARCH = 40;

  private static final int LAYOUT_ACTIVITYNEWSITEMNEW = 41;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 42;

  private static final int LAYOUT_ACTIVITYNUMBERINPUT = 43;

  private static final int LAYOUT_ACTIVITYONBOARDINGQUESTIONS = 44;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 45;

  private static final int LAYOUT_ACTIVITYPACKAGES = 46;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 47;

  private static final int LAYOUT_ACTIVITYPERSONALTRAINER = 48;

  private static final int LAYOUT_ACTIVITYPERSONALTRAINERDETAIL = 49;

  /**
   * Last id of block 0: (50 - 1) / 50 = 0. Inserting a new constant before this one would shift
   * this layout to 51 and send it to the second switch, which has no case for it, so every later
   * case would have to move too.
   */
  private static final int LAYOUT_ACTIVITYPERSONALTRAININGSEARCH = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1, so activity_profile is handled by the second inline
   * switch rather than the first.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 51;

  private static final int LAYOUT_ACTIVITYRATING = 52;

  private static final int LAYOUT_ACTIVITYRATINGGDPR = 53;

  private static final int LAYOUT_ACTIVITYREGISTRATIONWEB = 54;

  private static final int LAYOUT_ACTIVITYSELECTDAYTIME = 55;

  private static final int LAYOUT_ACTIVITYSELECTINSTRUCTOR = 56;

  private static final int LAYOUT_ACTIVITYSELECTTRAINER = 57;

  private static final int LAYOUT_ACTIVITYSETTINGS = 58;

  private static final int LAYOUT_ACTIVITYSETTINGSGENERAL = 59;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 60;

  private static final int LAYOUT_ACTIVITYSTATISTICSDISPLAYSETTINGS = 61;

  private static final int LAYOUT_ACTIVITYSWAPEXERCISE = 62;

  private static final int LAYOUT_ACTIVITYTIMEOFDAYMODAL = 63;

  private static final int LAYOUT_ACTIVITYTRAININGCALENDAR = 64;

  private static final int LAYOUT_ACTIVITYTROPHIES = 65;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 66;

  private static final int LAYOUT_ACTIVITYVIEWCONTROLLERGENERAL = 67;

  private static final int LAYOUT_ACTIVITYWORKOUT = 68;

  private static final int LAYOUT_ACTIVITYWORKOUTDETAIL = 69;

  private static final int LAYOUT_ACTIVITYWORKOUTPROGRAMARCHIVE = 70;

  private static final int LAYOUT_ACTIVITYWORKOUTPROGRAMCLICKCOMPLETEREMINDER = 71;

  private static final int LAYOUT_ACTIVITYWORKOUTPROGRAMCOMPLETEINTERSTITIAL = 72;

  private static final int LAYOUT_ACTIVITYWORKOUTPROGRAMOPTIONS = 73;

  private static final int LAYOUT_ACTIVITYWORKOUTPROGRAMQUESTIONNAIREFLOW = 74;

  private static final int LAYOUT_ACTIVITYWORKOUTPROGRAMSEARCH = 75;

  private static final int LAYOUT_ACTIVITYWORKOUTSCHEDULEFLOW = 76;

  private static final int LAYOUT_ACTIVITYWORKOUTSESSION = 77;

  private static final int LAYOUT_ACTIVITYWORKOUTSESSIONCOMPLETEINTERSTITIAL = 78;

  /**
   * Dense id 79 is the first layout whose name is not an activity screen. The numbering runs on
   * without a gap, and the layout still falls in block (79 - 1) / 50 = 1.
   */
  private static final int LAYOUT_BUDDIESEMPTYSTATELAYOUT = 79;

  private static final int LAYOUT_DIALOGBOOKINGCONFIRMATION = 80;

  private static final int LAYOUT_DIALOGCPRGDPR = 81;

  private static final int LAYOUT_DIALOGEDITHEIGHT = 82;

  private static final int LAYOUT_DIALOGINFORMATIONDIALOG = 83;

  private static final int LAYOUT_DIALOGNEWBOOKINGADDINSTRUCTOR = 84;

  private static final int LAYOUT_DIALOGNEWINFORMATIONDIALOG = 85;

  private static final int LAYOUT_DIALOGOPTION = 86;

  private static final int LAYOUT_FRAGMENTRATINGPROMPTDIALOG = 87;

  private static final int LAYOUT_FRAGMENTTOOLTIPDIALOG = 88;

  private static final int LAYOUT_INCLUDENEWSITEMADDON = 89;

  private static final int LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETCOMPLETIONREMINDER = 90;

  private static final int LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETINPUTACTIONREMINDER = 91;

  private static final int LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETOVERLAY = 92;

  private static final int LAYOUT_INCLUDEWORKOUTSPAUSETIMERBOTTOMSHEET = 93;

  private static final int LAYOUT_ITEMACTIVEWORKOUT = 94;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONBULLETPOINTS = 95;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONBULLETPOINTSITEM = 96;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONHEADER = 97;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONHEADLINE = 98;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONIMAGE = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 1. It is the final case of the second inline switch.
   */
  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONIMAGEANDTEXT = 100;

  /**
   * First id of block 2: (101 - 1) / 50 = 2, so getDataBinder hands it to buildItemBinding.
   */
  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONLISTWITHICONS = 101;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONLISTWITHICONSITEM = 102;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONPERCENTAGEBARS = 103;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONPERCENTAGEBARSITEM = 104;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONRATING = 105;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDCLASSITEM = 106;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDCLASSES = 107;

  private static final int LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDSIGNATUREITEM = 108;

  private static final int LAYOUT_ITEMACTIVITYGROUPACTIVITY = 109;

  private static final int LAYOUT_ITEMACTIVITYGROUPHEADER = 110;

  private static final int LAYOUT_ITEMACTIVITYGROUPOTHERS = 111;

  private static final int LAYOUT_ITEMACTIVITYGROUPSIGNATUREACTIVITY = 112;

  private static final int LAYOUT_ITEMACTIVITYPICKERACTIVITY = 113;

  private static final int LAYOUT_ITEMACTIVITYPICKERACTIVITYGROUP = 114;

  private static final int LAYOUT_ITEMARCHIVEDNEWSITEM = 115;

  private static final int LAYOUT_ITEMBOOKINGBOOKABLEITEM = 116;

  private static final int LAYOUT_ITEMBOOKINGSAVEDSEARCH = 117;

  private static final int LAYOUT_ITEMBOOKINGSECTION = 118;

  private static final int LAYOUT_ITEMBOOKINGSEMPTYVIEWHEADER = 119;

  private static final int LAYOUT_ITEMBOOKINGSEMPTYVIEWRECOMMENDEDCLASS = 120;

  private static final int LAYOUT_ITEMBOTTOMSELECTORPTPACKAGE = 121;

  private static final int LAYOUT_ITEMBRAND = 122;

  private static final int LAYOUT_ITEMBRANDDETAILBANNER = 123;

  private static final int LAYOUT_ITEMBRANDDETAILBULLETPOINTS = 124;

  private static final int LAYOUT_ITEMBRANDDETAILFOCUSPOINT = 125;

  private static final int LAYOUT_ITEMBRANDDETAILHEADLINE = 126;

  private static final int LAYOUT_ITEMBRANDDETAILIMAGE = 127;

  private static final int LAYOUT_ITEMBRANDHEADER = 128;

  private static final int LAYOUT_ITEMBUDDYBIG = 129;

  private static final int LAYOUT_ITEMBUDDYSMALL = 130;

  private static final int LAYOUT_ITEMBUDDYSMALLMORE = 131;

  private static final int LAYOUT_ITEMCENTERCAPACITYCHARTBAR = 132;

  private static final int LAYOUT_ITEMCENTERCAPACITYLEGEND = 133;

  private static final int LAYOUT_ITEMCENTERPICKERCENTER = 134;

  private static final int LAYOUT_ITEMCHALLENGELISTHEADER = 135;

  private static final int LAYOUT_ITEMCHALLENGENEW = 136;

  private static final int LAYOUT_ITEMEMPTYVIEWRECOMMENDEDCLASSESHEADER = 137;

  private static final int LAYOUT_ITEMFEEDBACKBUBBLE = 138;

  private static final int LAYOUT_ITEMHOMEMENUMAIN = 139;

  private static final int LAYOUT_ITEMHOMEMENUOTHER = 140;

  private static final int LAYOUT_ITEMHOMEMENUOTHERHEADER = 141;

  private static final int LAYOUT_ITEMLOGINSLIDER = 142;

  private static final int LAYOUT_ITEMLOGINSLIDESHOW = 143;

  private static final int LAYOUT_ITEMONBOARDINGANSWER = 144;

  private static final int LAYOUT_ITEMONBOARDINGQUESTIONPAGE = 145;

  private static final int LAYOUT_ITEMPERSONALTRAINERCENTER = 146;

  private static final int LAYOUT_ITEMPERSONALTRAININGBOOKABLEITEM = 147;

  private static final int LAYOUT_ITEMPROFILEPLUSCENTER = 148;

  private static final int LAYOUT_ITEMPROFILEPLUSCENTERREGION = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 2. It is the final case in buildItemBinding.
   */
  private static final int LAYOUT_ITEMPROGRAMCATEGORYITEM = 150;

  /**
   * First id of block 3: (151 - 1) / 50 = 3, so it is handled by buildPtBinding.
   */
  private static final int LAYOUT_ITEMPTBOOKINGSBANNER = 151;

  private static final int LAYOUT_ITEMPTBOOKINGSEMPTYSTATE = 152;

  private static final int LAYOUT_ITEMPTBOOKINGSFREESESSION = 153;

  private static final int LAYOUT_ITEMPTBOOKINGSHEADER = 154;

  private static final int LAYOUT_ITEMPTHINTTOOL = 155;

  private static final int LAYOUT_ITEMPTPACKAGE = 156;

  private static final int LAYOUT_ITEMPTPACKAGEINSTALLMENTPRICE = 157;

  private static final int LAYOUT_ITEMPTPACKAGELABEL = 158;

  private static final int LAYOUT_ITEMPTTESTIMONIALS = 159;

  private static final int LAYOUT_ITEMPTTESTIMONIALSHEADER = 160;

  private static final int LAYOUT_ITEMSELECTTRAINER = 161;

  private static final int LAYOUT_ITEMSELECTORHEADER = 162;

  private static final int LAYOUT_ITEMSELECTORNORESULTS = 163;

  private static final int LAYOUT_ITEMSELECTORSECTION = 164;

  private static final int LAYOUT_ITEMTROPHYLEVELNEW = 165;

  private static final int LAYOUT_ITEMUSERSECTION = 166;

  private static final int LAYOUT_ITEMWEEKDAYBOTTOMSHEET = 167;

  private static final int LAYOUT_ITEMWORKOUTCATEGORY = 168;

  private static final int LAYOUT_LAYOUTBUDDIESFEEDEMPTYSTATE = 169;

  /**
   * Dense id 170 is one of only two layouts the View[] overload of getDataBinder accepts. Through
   * the single-view path it reaches buildPtBinding, because (170 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTCENTERCAPACITY = 170;

  /**
   * Dense id 171, the second multi-view layout. Like 170, it has a case in both the View[]
   * overload and buildPtBinding, and both build CenterCapacityBinding4.
   */
  private static final int LAYOUT_LAYOUTCENTERCAPACITYCHARTBAR = 171;

  private static final int LAYOUT_LAYOUTTABBEDVIEWPAGER = 172;

  private static final int LAYOUT_LAYOUTWIDGETBOTTOMSELECTORREDESIGN = 173;

  private static final int LAYOUT_VIEWACTIVITYGROUPS = 174;

  private static final int LAYOUT_VIEWBASEBOTTOMSHEET = 175;

  private static final int LAYOUT_VIEWBCAFLOWARMSOUT = 176;

  private static final int LAYOUT_VIEWBCAFLOWGRIPHANDLE = 177;

  private static final int LAYOUT_VIEWBCAFLOWKEEPPHONEON = 178;

  private static final int LAYOUT_VIEWBCAFLOWMEASURING = 179;

  private static final int LAYOUT_VIEWBCAFLOWRESULTS = 180;

  private static final int LAYOUT_VIEWBCAFLOWSELECTDEVICE = 181;

  private static final int LAYOUT_VIEWBCAFLOWSETHEIGHT = 182;

  private static final int LAYOUT_VIEWBCAFLOWSOCKSOFF = 183;

  private static final int LAYOUT_VIEWBCAFLOWSTEPON = 184;

  private static final int LAYOUT_VIEWBCAFLOWTELEPHONEWARNING = 185;

  private static final int LAYOUT_VIEWBOOKEDBOOKINGS = 186;

  private static final int LAYOUT_VIEWBOOKEDBOOKINGSEMPTYVIEW = 187;

  private static final int LAYOUT_VIEWBUDDYFEEDCONTROLLER = 188;

  private static final int LAYOUT_VIEWBUDDYLISTCONTROLLER = 189;

  private static final int LAYOUT_VIEWBUDDYPROFILEHEADER = 190;

  private static final int LAYOUT_VIEWBUDDYREQUESTSCONTROLLER = 191;

  private static final int LAYOUT_VIEWCENTERSLIST = 192;

  private static final int LAYOUT_VIEWCENTERSMAP = 193;

  private static final int LAYOUT_VIEWCHALLENGEREWARDVIEW = 194;

  private static final int LAYOUT_VIEWCLASSBOOKING = 195;

  private static final int LAYOUT_VIEWCLASSCHECKIN = 196;

  private static final int LAYOUT_VIEWCLASSCHECKEDINRECEIPTBOTTOMSHEET = 197;

  private static final int LAYOUT_VIEWEXERCISEDETAIL = 198;

  private static final int LAYOUT_VIEWGDPRDECLINED = 199;

  /**
   * Last id of block 3: (200 - 1) / 50 = 3. It is the final case in buildPtBinding.
   */
  private static final int LAYOUT_VIEWGOOGLEFITBOTTOMSHEET = 200;

  /**
   * First id of block 4: (201 - 1) / 50 = 4, so it is handled by buildWorkoutViewBinding.
   */
  private static final int LAYOUT_VIEWMEASUREMENTS = 201;

  private static final int LAYOUT_VIEWMEASUREMENTSGDPRAGREEMENT = 202;

  private static final int LAYOUT_VIEWNEWSHEADER = 203;

  private static final int LAYOUT_VIEWONBOARDINGINTRO = 204;

  private static final int LAYOUT_VIEWONBOARDINGMARKETING = 205;

  private static final int LAYOUT_VIEWONBOARDINGNOTIFICATION = 206;

  private static final int LAYOUT_VIEWONBOARDINGOUTRO = 207;

  private static final int LAYOUT_VIEWPERSONALTRAININGBOOKING = 208;

  private static final int LAYOUT_VIEWPERSONALTRAININGGDPR = 209;

  private static final int LAYOUT_VIEWPERSONALTRAININGNOACCESS = 210;

  private static final int LAYOUT_VIEWPROFILEPLUSCENTERSREGION = 211;

  private static final int LAYOUT_VIEWPTGDPRDECLINED = 212;

  private static final int LAYOUT_VIEWPTHINTTOOLBOTTOMSHEET = 213;

  private static final int LAYOUT_VIEWSTATISTICSHEADER = 214;

  private static final int LAYOUT_VIEWSTATISTICSOVERLAY = 215;

  private static final int LAYOUT_VIEWTROPHYBOTTOMSHEET = 216;

  private static final int LAYOUT_VIEWUSERPROFILEHEADER = 217;

  private static final int LAYOUT_VIEWWEEKDAYSELECTIONBOTTOMSHEET = 218;

  private static final int LAYOUT_VIEWWORKOUTDAYCHOICES = 219;

  private static final int LAYOUT_VIEWWORKOUTPROGRAM = 220;

  private static final int LAYOUT_VIEWWORKOUTSTARTDATESELECT = 221;

  private static final int LAYOUT_VIEWWORKOUTSQUESTIONNAIREEXPERIENCE = 222;

  private static final int LAYOUT_VIEWWORKOUTSQUESTIONNAIREFREQUENCY = 223;

  /**
   * Highest dense id, 224. It sets the size of both lookup tables, and (224 - 1) / 50 = 4 makes
   * block 4 the last reachable one; that block holds 24 layouts, not 50.
   */
  private static final int LAYOUT_VIEWWORKOUTSQUESTIONNAIREREASON = 224;

  /**
   * Maps each R.layout value this mapper knows to its dense id. As a public static array it is
   * shared by every instance and read on each getDataBinder call. A layout left out of it makes
   * both getDataBinder overloads return null, even when a switch case for it exists.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Initial capacity 224 equals the number of puts below, so the array never has to grow. Each
    // R.layout key appears once; a repeated key would silently replace the earlier dense id.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(224);
    // The puts follow the constant order, so the values run 1, 2, 3 and so on down the block.
    // Keeping that order makes it easy to check that no constant is skipped or used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actity_gdpr_review, LAYOUT_ACTITYGDPRREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_workout_activity, LAYOUT_ACTIVEWORKOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_group, LAYOUT_ACTIVITYACTIVITIESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_groups_list, LAYOUT_ACTIVITYACTIVITIESGROUPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_description, LAYOUT_ACTIVITYACTIVITYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_buddies, LAYOUT_ACTIVITYADDBUDDIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addon_details, LAYOUT_ACTIVITYADDONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archived_challenges_list, LAYOUT_ACTIVITYARCHIVEDCHALLENGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archived_news_items, LAYOUT_ACTIVITYARCHIVEDNEWSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_available_addons, LAYOUT_ACTIVITYAVAILABLEADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bca_flow, LAYOUT_ACTIVITYBCAFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_saved_searches, LAYOUT_ACTIVITYBOOKINGSAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_details, LAYOUT_ACTIVITYBRANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_list, LAYOUT_ACTIVITYBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buddies, LAYOUT_ACTIVITYBUDDIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buddy_profile, LAYOUT_ACTIVITYBUDDYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center_details, LAYOUT_ACTIVITYCENTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_centers, LAYOUT_ACTIVITYCENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_centers_list, LAYOUT_ACTIVITYCENTERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_detail, LAYOUT_ACTIVITYCHALLENGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenges_list, LAYOUT_ACTIVITYCHALLENGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_buddies, LAYOUT_ACTIVITYCONTACTSBUDDIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_session, LAYOUT_ACTIVITYEDITSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_gallery, LAYOUT_ACTIVITYEXERCISEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercises, LAYOUT_ACTIVITYEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fitness_api_request, LAYOUT_ACTIVITYFITNESSAPIREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_credentials, LAYOUT_ACTIVITYFORGOTCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_email, LAYOUT_ACTIVITYLOANEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement_history, LAYOUT_ACTIVITYMEASUREMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measurement_info, LAYOUT_ACTIVITYMEASUREMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_login, LAYOUT_ACTIVITYMEMBERSHIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_buddies, LAYOUT_ACTIVITYMYBUDDIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_booking, LAYOUT_ACTIVITYNEWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_booking_search, LAYOUT_ACTIVITYNEWBOOKINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_item_new, LAYOUT_ACTIVITYNEWSITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_input, LAYOUT_ACTIVITYNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_questions, LAYOUT_ACTIVITYONBOARDINGQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_packages, LAYOUT_ACTIVITYPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_web_view, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_trainer, LAYOUT_ACTIVITYPERSONALTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_trainer_detail, LAYOUT_ACTIVITYPERSONALTRAINERDETAIL);
    // Entry 50. Keys are R.layout values, so a layout keeps the same dense id whatever number the
    // resource build gives it; only this table ties the two together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_training_search, LAYOUT_ACTIVITYPERSONALTRAININGSEARCH);
    // Entry 51, the start of block 1. From here on, getDataBinder's arithmetic sends each
    // looked-up value to the second switch until entry 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_gdpr, LAYOUT_ACTIVITYRATINGGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_web, LAYOUT_ACTIVITYREGISTRATIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_daytime, LAYOUT_ACTIVITYSELECTDAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_instructor, LAYOUT_ACTIVITYSELECTINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_trainer, LAYOUT_ACTIVITYSELECTTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_general, LAYOUT_ACTIVITYSETTINGSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_display_settings, LAYOUT_ACTIVITYSTATISTICSDISPLAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swap_exercise, LAYOUT_ACTIVITYSWAPEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_of_day_modal, LAYOUT_ACTIVITYTIMEOFDAYMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_calendar, LAYOUT_ACTIVITYTRAININGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trophies, LAYOUT_ACTIVITYTROPHIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_controller_general, LAYOUT_ACTIVITYVIEWCONTROLLERGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout, LAYOUT_ACTIVITYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_detail, LAYOUT_ACTIVITYWORKOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_program_archive, LAYOUT_ACTIVITYWORKOUTPROGRAMARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_program_click_complete_reminder, LAYOUT_ACTIVITYWORKOUTPROGRAMCLICKCOMPLETEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_program_complete_interstitial, LAYOUT_ACTIVITYWORKOUTPROGRAMCOMPLETEINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_program_options, LAYOUT_ACTIVITYWORKOUTPROGRAMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_program_questionnaire_flow, LAYOUT_ACTIVITYWORKOUTPROGRAMQUESTIONNAIREFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_program_search, LAYOUT_ACTIVITYWORKOUTPROGRAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_schedule_flow, LAYOUT_ACTIVITYWORKOUTSCHEDULEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_session, LAYOUT_ACTIVITYWORKOUTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_session_complete_interstitial, LAYOUT_ACTIVITYWORKOUTSESSIONCOMPLETEINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buddies_empty_state_layout, LAYOUT_BUDDIESEMPTYSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_confirmation, LAYOUT_DIALOGBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cpr_gdpr, LAYOUT_DIALOGCPRGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_height, LAYOUT_DIALOGEDITHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_dialog, LAYOUT_DIALOGINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_booking_add_instructor, LAYOUT_DIALOGNEWBOOKINGADDINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_information_dialog, LAYOUT_DIALOGNEWINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option, LAYOUT_DIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_prompt_dialog, LAYOUT_FRAGMENTRATINGPROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tooltip_dialog, LAYOUT_FRAGMENTTOOLTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_news_item_addon, LAYOUT_INCLUDENEWSITEMADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_workouts_bottom_sheet_completion_reminder, LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETCOMPLETIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_workouts_bottom_sheet_input_action_reminder, LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETINPUTACTIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_workouts_bottom_sheet_overlay, LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_workouts_pause_timer_bottom_sheet, LAYOUT_INCLUDEWORKOUTSPAUSETIMERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_workout, LAYOUT_ITEMACTIVEWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_bullet_points, LAYOUT_ITEMACTIVITYDESCRIPTIONBULLETPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_bullet_points_item, LAYOUT_ITEMACTIVITYDESCRIPTIONBULLETPOINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_header, LAYOUT_ITEMACTIVITYDESCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_headline, LAYOUT_ITEMACTIVITYDESCRIPTIONHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_image, LAYOUT_ITEMACTIVITYDESCRIPTIONIMAGE);
    // Entry 100, the last layout bound inline by getDataBinder. Everything after it goes to one of
    // the three build methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_image_and_text, LAYOUT_ITEMACTIVITYDESCRIPTIONIMAGEANDTEXT);
    // Entry 101, the first layout routed to buildItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_list_with_icons, LAYOUT_ITEMACTIVITYDESCRIPTIONLISTWITHICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_list_with_icons_item, LAYOUT_ITEMACTIVITYDESCRIPTIONLISTWITHICONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_percentage_bars, LAYOUT_ITEMACTIVITYDESCRIPTIONPERCENTAGEBARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_percentage_bars_item, LAYOUT_ITEMACTIVITYDESCRIPTIONPERCENTAGEBARSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_rating, LAYOUT_ITEMACTIVITYDESCRIPTIONRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_recommended_class_item, LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_recommended_classes, LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_description_recommended_signature_item, LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDSIGNATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_group_activity, LAYOUT_ITEMACTIVITYGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_group_header, LAYOUT_ITEMACTIVITYGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_group_others, LAYOUT_ITEMACTIVITYGROUPOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_group_signature_activity, LAYOUT_ITEMACTIVITYGROUPSIGNATUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_picker_activity, LAYOUT_ITEMACTIVITYPICKERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_picker_activity_group, LAYOUT_ITEMACTIVITYPICKERACTIVITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archived_news_item, LAYOUT_ITEMARCHIVEDNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_bookable_item, LAYOUT_ITEMBOOKINGBOOKABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_saved_search, LAYOUT_ITEMBOOKINGSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_section, LAYOUT_ITEMBOOKINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookings_empty_view_header, LAYOUT_ITEMBOOKINGSEMPTYVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookings_empty_view_recommended_class, LAYOUT_ITEMBOOKINGSEMPTYVIEWRECOMMENDEDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_selector_pt_package, LAYOUT_ITEMBOTTOMSELECTORPTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_detail_banner, LAYOUT_ITEMBRANDDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_detail_bullet_points, LAYOUT_ITEMBRANDDETAILBULLETPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_detail_focus_point, LAYOUT_ITEMBRANDDETAILFOCUSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_detail_headline, LAYOUT_ITEMBRANDDETAILHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_detail_image, LAYOUT_ITEMBRANDDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_header, LAYOUT_ITEMBRANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buddy_big, LAYOUT_ITEMBUDDYBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buddy_small, LAYOUT_ITEMBUDDYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buddy_small_more, LAYOUT_ITEMBUDDYSMALLMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_capacity_chart_bar, LAYOUT_ITEMCENTERCAPACITYCHARTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_capacity_legend, LAYOUT_ITEMCENTERCAPACITYLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_picker_center, LAYOUT_ITEMCENTERPICKERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_list_header, LAYOUT_ITEMCHALLENGELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_new, LAYOUT_ITEMCHALLENGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view_recommended_classes_header, LAYOUT_ITEMEMPTYVIEWRECOMMENDEDCLASSESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_bubble, LAYOUT_ITEMFEEDBACKBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_main, LAYOUT_ITEMHOMEMENUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_other, LAYOUT_ITEMHOMEMENUOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_other_header, LAYOUT_ITEMHOMEMENUOTHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_slider, LAYOUT_ITEMLOGINSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_slideshow, LAYOUT_ITEMLOGINSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_answer, LAYOUT_ITEMONBOARDINGANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_question_page, LAYOUT_ITEMONBOARDINGQUESTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_trainer_center, LAYOUT_ITEMPERSONALTRAINERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_training_bookable_item, LAYOUT_ITEMPERSONALTRAININGBOOKABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_plus_center, LAYOUT_ITEMPROFILEPLUSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_plus_center_region, LAYOUT_ITEMPROFILEPLUSCENTERREGION);
    // Entry 150, the last one routed to buildItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_category_item, LAYOUT_ITEMPROGRAMCATEGORYITEM);
    // Entry 151, the first one routed to buildPtBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_bookings_banner, LAYOUT_ITEMPTBOOKINGSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_bookings_empty_state, LAYOUT_ITEMPTBOOKINGSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_bookings_free_session, LAYOUT_ITEMPTBOOKINGSFREESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_bookings_header, LAYOUT_ITEMPTBOOKINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_hint_tool, LAYOUT_ITEMPTHINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_package, LAYOUT_ITEMPTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_package_installment_price, LAYOUT_ITEMPTPACKAGEINSTALLMENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_package_label, LAYOUT_ITEMPTPACKAGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_testimonials, LAYOUT_ITEMPTTESTIMONIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_testimonials_header, LAYOUT_ITEMPTTESTIMONIALSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_trainer, LAYOUT_ITEMSELECTTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_header, LAYOUT_ITEMSELECTORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_no_results, LAYOUT_ITEMSELECTORNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_section, LAYOUT_ITEMSELECTORSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trophy_level_new, LAYOUT_ITEMTROPHYLEVELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_section, LAYOUT_ITEMUSERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekday_bottom_sheet, LAYOUT_ITEMWEEKDAYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_category, LAYOUT_ITEMWORKOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buddies_feed_empty_state, LAYOUT_LAYOUTBUDDIESFEEDEMPTYSTATE);
    // Entry 170. It has to be present for both overloads: the View[] overload reads this same
    // table before it switches on 170 and 171.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_center_capacity, LAYOUT_LAYOUTCENTERCAPACITY);
    // Entry 171, the other layout the View[] overload accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_center_capacity_chart_bar, LAYOUT_LAYOUTCENTERCAPACITYCHARTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tabbed_view_pager, LAYOUT_LAYOUTTABBEDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_bottom_selector_redesign, LAYOUT_LAYOUTWIDGETBOTTOMSELECTORREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_groups, LAYOUT_VIEWACTIVITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_bottom_sheet, LAYOUT_VIEWBASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_arms_out, LAYOUT_VIEWBCAFLOWARMSOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_grip_handle, LAYOUT_VIEWBCAFLOWGRIPHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_keep_phone_on, LAYOUT_VIEWBCAFLOWKEEPPHONEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_measuring, LAYOUT_VIEWBCAFLOWMEASURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_results, LAYOUT_VIEWBCAFLOWRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_select_device, LAYOUT_VIEWBCAFLOWSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_set_height, LAYOUT_VIEWBCAFLOWSETHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_socks_off, LAYOUT_VIEWBCAFLOWSOCKSOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_step_on, LAYOUT_VIEWBCAFLOWSTEPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bca_flow_telephone_warning, LAYOUT_VIEWBCAFLOWTELEPHONEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_booked_bookings, LAYOUT_VIEWBOOKEDBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_booked_bookings_empty_view, LAYOUT_VIEWBOOKEDBOOKINGSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buddy_feed_controller, LAYOUT_VIEWBUDDYFEEDCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buddy_list_controller, LAYOUT_VIEWBUDDYLISTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buddy_profile_header, LAYOUT_VIEWBUDDYPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buddy_requests_controller, LAYOUT_VIEWBUDDYREQUESTSCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_centers_list, LAYOUT_VIEWCENTERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_centers_map, LAYOUT_VIEWCENTERSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_reward_view, LAYOUT_VIEWCHALLENGEREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class_booking, LAYOUT_VIEWCLASSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class_check_in, LAYOUT_VIEWCLASSCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class_checked_in_receipt_bottom_sheet, LAYOUT_VIEWCLASSCHECKEDINRECEIPTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exercise_detail, LAYOUT_VIEWEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gdpr_declined, LAYOUT_VIEWGDPRDECLINED);
    // Entry 200, the last one routed to buildPtBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_google_fit_bottom_sheet, LAYOUT_VIEWGOOGLEFITBOTTOMSHEET);
    // Entry 201, the first one routed to buildWorkoutViewBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_measurements, LAYOUT_VIEWMEASUREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_measurements_gdpr_agreement, LAYOUT_VIEWMEASUREMENTSGDPRAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_header, LAYOUT_VIEWNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_intro, LAYOUT_VIEWONBOARDINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_marketing, LAYOUT_VIEWONBOARDINGMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_notification, LAYOUT_VIEWONBOARDINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_outro, LAYOUT_VIEWONBOARDINGOUTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_personal_training_booking, LAYOUT_VIEWPERSONALTRAININGBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_personal_training_gdpr, LAYOUT_VIEWPERSONALTRAININGGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_personal_training_no_access, LAYOUT_VIEWPERSONALTRAININGNOACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_plus_centers_region, LAYOUT_VIEWPROFILEPLUSCENTERSREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pt_gdpr_declined, LAYOUT_VIEWPTGDPRDECLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pt_hint_tool_bottom_sheet, LAYOUT_VIEWPTHINTTOOLBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_statistics_header, LAYOUT_VIEWSTATISTICSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_statistics_overlay, LAYOUT_VIEWSTATISTICSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trophy_bottom_sheet, LAYOUT_VIEWTROPHYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile_header, LAYOUT_VIEWUSERPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weekday_selection_bottom_sheet, LAYOUT_VIEWWEEKDAYSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workout_day_choices, LAYOUT_VIEWWORKOUTDAYCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workout_program, LAYOUT_VIEWWORKOUTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workout_start_date_select, LAYOUT_VIEWWORKOUTSTARTDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workouts_questionnaire_experience, LAYOUT_VIEWWORKOUTSQUESTIONNAIREEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workouts_questionnaire_frequency, LAYOUT_VIEWWORKOUTSQUESTIONNAIREFREQUENCY);
    // Entry 224, the last put. A layout added later needs its own constant, a put here, a case in
    // buildWorkoutViewBinding and a key in InnerLayoutIdLookup, or one of the lookups will miss
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_workouts_questionnaire_reason, LAYOUT_VIEWWORKOUTSQUESTIONNAIREREASON);
  }

  /**
   * Returns four new mapper instances on each call, one for each library or module that ships its
   * own layouts and binding variables. None of their layouts are listed in this mapper's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nordaza.core.flavor.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view: look up the dense id, require a tag, pick the block
   * of 50 and dispatch. Example: activity_booking_details maps to 12, and (12 - 1) / 50 = 0, so
   * the first switch checks the tag "layout/activity_booking_details_0" and returns a
   * BookingDetailsBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout not in the table, and the next check reads 0 as
    // "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for a known layout. A foreign layout whose view has a null tag
    // therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each case then compares it with its own literal, so the
      // view's tag decides whether the binding can be built.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked against the expected name,
      // so it fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Block 0 covers dense ids 1 to 50. For example, id 34 (activity_main) gives (34 - 1) / 50 =
      // 0 and lands here; each block returns from its own branch, so later blocks are never
      // checked once one matches.
      if(methodIndex == 0) {
      switch(localizedLayoutId) {
        // Dense id 1. A case returns only when the tag equals its literal. Because tag is an
        // Object, a tag that is not a String never equals the literal and ends at the throw.
        case  LAYOUT_ACTITYGDPRREVIEW: {
          if ("layout/actity_gdpr_review_0".equals(tag)) {
            return new ToolbarIncludeBinding(component, view);
          }
          // Throwing rather than returning null tells "known layout, wrong view" apart from the
          // null answer for unknown layouts. The message carries the expected layout name and the
          // tag actually received.
          throw new IllegalArgumentException("The tag for actity_gdpr_review is invalid. Received: " + tag);
        }
        // Dense id 2. No case falls through: each one either returns or throws, so the cases could
        // be reordered without changing any result.
        case  LAYOUT_ACTIVEWORKOUTACTIVITY: {
          if ("layout/active_workout_activity_0".equals(tag)) {
            return new ManagedViewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for active_workout_activity is invalid. Received: " + tag);
        }
        // Dense id 3. This tag and the next case's tag share a long prefix, but equals compares
        // whole strings, so "layout/activity_activities_groups_list_0" is rejected here.
        case  LAYOUT_ACTIVITYACTIVITIESGROUP: {
          if ("layout/activity_activities_group_0".equals(tag)) {
            return new RecyclerViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_group is invalid. Received: " + tag);
        }
        // Dense id 4 uses ActivityPickerBinding. The item_activity_picker_* layouts (ids 113 and
        // 114) use CheckableItemBinding and ArrowRowBinding in buildItemBinding instead.
        case  LAYOUT_ACTIVITYACTIVITIESGROUPSLIST: {
          if ("layout/activity_activities_groups_list_0".equals(tag)) {
            return new ActivityPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_groups_list is invalid. Received: " + tag);
        }
        // Dense id 5 uses ToolbarListBinding2, while ids 9 and 14 use ToolbarListBinding3 and
        // ToolbarListBinding. Each class is tied to its own layout's view tree, so the three
        // cannot be swapped between cases.
        case  LAYOUT_ACTIVITYACTIVITYDESCRIPTION: {
          if ("layout/activity_activity_description_0".equals(tag)) {
            return new ToolbarListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_description is invalid. Received: " + tag);
        }
        // Dense id 6 uses RecyclerBinding5, and id 103 in buildItemBinding uses RecyclerBinding8.
        // They are separate classes and not interchangeable.
        case  LAYOUT_ACTIVITYADDBUDDIES: {
          if ("layout/activity_add_buddies_0".equals(tag)) {
            return new RecyclerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_buddies is invalid. Received: " + tag);
        }
        // Dense id 7 binds activity_addon_details with SubscriptionBinding. Class names here often
        // differ from layout names, so trace a layout to its binding by its tag string, not by the
        // class name.
        case  LAYOUT_ACTIVITYADDONDETAILS: {
          if ("layout/activity_addon_details_0".equals(tag)) {
            return new SubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addon_details is invalid. Received: " + tag);
        }
        // Dense id 8. The empty-recycler bindings EmptyRecyclerBinding3, 4, 2 and 5 serve ids 8,
        // 22, 70 and 186, which fall in blocks 0, 0, 1 and 3 respectively.
        case  LAYOUT_ACTIVITYARCHIVEDCHALLENGESLIST: {
          if ("layout/activity_archived_challenges_list_0".equals(tag)) {
            return new EmptyRecyclerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archived_challenges_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARCHIVEDNEWSITEMS: {
          if ("layout/activity_archived_news_items_0".equals(tag)) {
            return new ToolbarListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archived_news_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVAILABLEADDONS: {
          if ("layout/activity_available_addons_0".equals(tag)) {
            return new RecyclerLayoutBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_available_addons is invalid. Received: " + tag);
        }
        // Dense id 11: activity_bca_flow uses PagerLayoutBinding. Its view_bca_flow_* pages, ids
        // 176 to 185, are bound separately in buildPtBinding because (176 - 1) / 50 = 3.
        case  LAYOUT_ACTIVITYBCAFLOW: {
          if ("layout/activity_bca_flow_0".equals(tag)) {
            return new PagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bca_flow is invalid. Received: " + tag);
        }
        // Dense id 12 returns BookingDetailsBindingImpl. This is a different class from the
        // BookingDetailBinding returned for id 95 in the second switch.
        case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
          if ("layout/activity_booking_details_0".equals(tag)) {
            return new BookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSAVEDSEARCHES: {
          if ("layout/activity_booking_saved_searches_0".equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_saved_searches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANDDETAILS: {
          if ("layout/activity_brand_details_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_details is invalid. Received: " + tag);
        }
        // Dense ids 15 and 16 use ToolbarRecyclerBinding and ToolbarRecyclerBinding2. They are
        // different classes, so the two cases are not interchangeable.
        case  LAYOUT_ACTIVITYBRANDLIST: {
          if ("layout/activity_brand_list_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUDDIES: {
          if ("layout/activity_buddies_0".equals(tag)) {
            return new ToolbarRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buddies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUDDYPROFILE: {
          if ("layout/activity_buddy_profile_0".equals(tag)) {
            return new BuddyTimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buddy_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCENTERDETAILS: {
          if ("layout/activity_center_details_0".equals(tag)) {
            return new CenterDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_center_details is invalid. Received: " + tag);
        }
        // Dense id 19 uses TabPagerBinding2, and layout_tabbed_view_pager (id 172) uses
        // TabPagerBinding3 in buildPtBinding.
        case  LAYOUT_ACTIVITYCENTERS: {
          if ("layout/activity_centers_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_centers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCENTERSLIST: {
          if ("layout/activity_centers_list_0".equals(tag)) {
            return new CentersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_centers_list is invalid. Received: " + tag);
        }
        // Dense id 21 binds a challenge-detail layout with WorkoutDetailBinding.
        // activity_workout_detail (id 69) uses ActivityCardBinding, so these class and layout
        // names do not pair up.
        case  LAYOUT_ACTIVITYCHALLENGEDETAIL: {
          if ("layout/activity_challenge_detail_0".equals(tag)) {
            return new WorkoutDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGESLIST: {
          if ("layout/activity_challenges_list_0".equals(tag)) {
            return new EmptyRecyclerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenges_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSLIST: {
          if ("layout/activity_class_list_0".equals(tag)) {
            return new ScrollListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSBUDDIES: {
          if ("layout/activity_contacts_buddies_0".equals(tag)) {
            return new EmptyStateBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_buddies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSESSION: {
          if ("layout/activity_edit_session_0".equals(tag)) {
            return new RecyclerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISEGALLERY: {
          if ("layout/activity_exercise_gallery_0".equals(tag)) {
            return new WorkoutsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISES: {
          if ("layout/activity_exercises_0".equals(tag)) {
            return new WorkoutVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercises is invalid. Received: " + tag);
        }
        // Dense id 29 uses GoogleFitBinding. view_google_fit_bottom_sheet (id 200) uses
        // GoogleFitBinding2 in buildPtBinding.
        case  LAYOUT_ACTIVITYFITNESSAPIREQUEST: {
          if ("layout/activity_fitness_api_request_0".equals(tag)) {
            return new GoogleFitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_api_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTCREDENTIALS: {
          if ("layout/activity_forgot_credentials_0".equals(tag)) {
            return new DescriptionFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANEMAIL: {
          if ("layout/activity_loan_email_0".equals(tag)) {
            return new LoanEmailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_email is invalid. Received: " + tag);
        }
        // Dense id 33 (activity_login) uses LoginPageBinding, while id 37
        // (activity_membership_login) uses LoginBinding. Check the tag, not the class name, before
        // changing either.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Dense id 34: activity_main uses MainMenuBinding2, and view_activity_groups (id 174) uses
        // MainMenuBinding3.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREMENTHISTORY: {
          if ("layout/activity_measurement_history_0".equals(tag)) {
            return new StatisticsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurement_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREMENTINFO: {
          if ("layout/activity_measurement_info_0".equals(tag)) {
            return new ContentGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPLOGIN: {
          if ("layout/activity_membership_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBUDDIES: {
          if ("layout/activity_my_buddies_0".equals(tag)) {
            return new TabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buddies is invalid. Received: " + tag);
        }
        // Dense id 39: activity_new_booking uses MainActivityBinding. It has no link to the
        // activity_main layout at id 34.
        case  LAYOUT_ACTIVITYNEWBOOKING: {
          if ("layout/activity_new_booking_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWBOOKINGSEARCH: {
          if ("layout/activity_new_booking_search_0".equals(tag)) {
            return new SearchScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_booking_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSITEMNEW: {
          if ("layout/activity_news_item_new_0".equals(tag)) {
            return new NewsItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new NotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUMBERINPUT: {
          if ("layout/activity_number_input_0".equals(tag)) {
            return new NumberPadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_number_input is invalid. Received: " + tag);
        }
        // Dense id 44 uses MainTabsBinding for activity_onboarding_questions. The page layout
        // item_onboarding_question_page (id 145) uses OnboardingQuestionBinding.
        case  LAYOUT_ACTIVITYONBOARDINGQUESTIONS: {
          if ("layout/activity_onboarding_questions_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if ("layout/activity_package_details_0".equals(tag)) {
            return new PackageDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGES: {
          if ("layout/activity_packages_0".equals(tag)) {
            return new PackagesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_packages is invalid. Received: " + tag);
        }
        // Dense id 47 uses WebPageBinding, and activity_registration_web (id 54, next block) uses
        // WebViewBinding2.
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if ("layout/activity_payment_web_view_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALTRAINER: {
          if ("layout/activity_personal_trainer_0".equals(tag)) {
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_trainer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALTRAINERDETAIL: {
          if ("layout/activity_personal_trainer_detail_0".equals(tag)) {
            return new ExerciseDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_trainer_detail is invalid. Received: " + tag);
        }
        // Dense id 50 closes block 0. A case for id 51 placed in this switch would never run,
        // because getDataBinder sends 51 to the second switch.
        case  LAYOUT_ACTIVITYPERSONALTRAININGSEARCH: {
          if ("layout/activity_personal_training_search_0".equals(tag)) {
            return new SearchPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_training_search is invalid. Received: " + tag);
        }
      }
      // Returns null for an id in 1 to 50 that has no case. Each of the 50 ids in this block
      // currently has one.
      return null;
      }
      // Block 1 covers dense ids 51 to 100. For example, id 64 (activity_training_calendar) gives
      // (64 - 1) / 50 = 1.
      if(methodIndex == 1) {
      switch(localizedLayoutId) {
        // Dense id 51, first of block 1, uses UserProfileBindingImpl. view_user_profile_header (id
        // 217) uses ProfileHeaderBinding4 in buildWorkoutViewBinding.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new UserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        // Dense id 52 binds activity_rating with ClassDetailBinding. The next id, 53
        // (activity_rating_gdpr), uses RoundedContainerBinding.
        case  LAYOUT_ACTIVITYRATING: {
          if ("layout/activity_rating_0".equals(tag)) {
            return new ClassDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATINGGDPR: {
          if ("layout/activity_rating_gdpr_0".equals(tag)) {
            return new RoundedContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONWEB: {
          if ("layout/activity_registration_web_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDAYTIME: {
          if ("layout/activity_select_daytime_0".equals(tag)) {
            return new ReminderTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_daytime is invalid. Received: " + tag);
        }
        // Dense id 56 uses EmptyStateBinding2. Related classes serve id 24 (EmptyStateBinding3,
        // block 0) and id 79 (EmptyStateBinding, block 1).
        case  LAYOUT_ACTIVITYSELECTINSTRUCTOR: {
          if ("layout/activity_select_instructor_0".equals(tag)) {
            return new EmptyStateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTRAINER: {
          if ("layout/activity_select_trainer_0".equals(tag)) {
            return new CenterSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_trainer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new RecyclerViewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSGENERAL: {
          if ("layout/activity_settings_general_0".equals(tag)) {
            return new HintRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new StatisticsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICSDISPLAYSETTINGS: {
          if ("layout/activity_statistics_display_settings_0".equals(tag)) {
            return new DisplayOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics_display_settings is invalid. Received: " + tag);
        }
        // Dense id 62 (activity_swap_exercise) uses SkipExerciseBinding, while id 91 uses
        // ExerciseSkipBinding. The two class names differ only in word order.
        case  LAYOUT_ACTIVITYSWAPEXERCISE: {
          if ("layout/activity_swap_exercise_0".equals(tag)) {
            return new SkipExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swap_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEOFDAYMODAL: {
          if ("layout/activity_time_of_day_modal_0".equals(tag)) {
            return new CardSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_of_day_modal is invalid. Received: " + tag);
        }
        // Dense id 64: (64 - 1) / 50 = 1, so the training-calendar layout is bound here and not in
        // the first switch.
        case  LAYOUT_ACTIVITYTRAININGCALENDAR: {
          if ("layout/activity_training_calendar_0".equals(tag)) {
            return new TrainingCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTROPHIES: {
          if ("layout/activity_trophies_0".equals(tag)) {
            return new RecyclerListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trophies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCONTROLLERGENERAL: {
          if ("layout/activity_view_controller_general_0".equals(tag)) {
            return new TabbedViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_controller_general is invalid. Received: " + tag);
        }
        // Dense id 68 (activity_workout) uses WorkoutIntroBinding; id 69 below uses
        // ActivityCardBinding.
        case  LAYOUT_ACTIVITYWORKOUT: {
          if ("layout/activity_workout_0".equals(tag)) {
            return new WorkoutIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTDETAIL: {
          if ("layout/activity_workout_detail_0".equals(tag)) {
            return new ActivityCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTPROGRAMARCHIVE: {
          if ("layout/activity_workout_program_archive_0".equals(tag)) {
            return new EmptyRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_program_archive is invalid. Received: " + tag);
        }
        // Dense id 71. The literal must match this layout's InnerLayoutIdLookup key character for
        // character, or getLayoutId and this check would disagree about the same view.
        case  LAYOUT_ACTIVITYWORKOUTPROGRAMCLICKCOMPLETEREMINDER: {
          if ("layout/activity_workout_program_click_complete_reminder_0".equals(tag)) {
            return new AnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_program_click_complete_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTPROGRAMCOMPLETEINTERSTITIAL: {
          if ("layout/activity_workout_program_complete_interstitial_0".equals(tag)) {
            return new BackToProgramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_program_complete_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTPROGRAMOPTIONS: {
          if ("layout/activity_workout_program_options_0".equals(tag)) {
            return new ProgramActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_program_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTPROGRAMQUESTIONNAIREFLOW: {
          if ("layout/activity_workout_program_questionnaire_flow_0".equals(tag)) {
            return new SwipeViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_program_questionnaire_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTPROGRAMSEARCH: {
          if ("layout/activity_workout_program_search_0".equals(tag)) {
            return new BackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_program_search is invalid. Received: " + tag);
        }
        // Dense id 76 uses ViewPagerBinding3. view_bca_flow_measuring (id 179) uses
        // ViewPagerBinding in buildPtBinding.
        case  LAYOUT_ACTIVITYWORKOUTSCHEDULEFLOW: {
          if ("layout/activity_workout_schedule_flow_0".equals(tag)) {
            return new ViewPagerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_schedule_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTSESSION: {
          if ("layout/activity_workout_session_0".equals(tag)) {
            return new WorkoutSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTSESSIONCOMPLETEINTERSTITIAL: {
          if ("layout/activity_workout_session_complete_interstitial_0".equals(tag)) {
            return new SessionCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_session_complete_interstitial is invalid. Received: " + tag);
        }
        // Dense id 79 uses EmptyStateBinding for buddies_empty_state_layout.
        // layout_buddies_feed_empty_state (id 169) uses ContactsBinding instead.
        case  LAYOUT_BUDDIESEMPTYSTATELAYOUT: {
          if ("layout/buddies_empty_state_layout_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buddies_empty_state_layout is invalid. Received: " + tag);
        }
        // Dense ids 80, 83 and 85 use three different ConfirmDialogBinding classes (no suffix, 2
        // and 3). Each one is tied to its own dialog layout.
        case  LAYOUT_DIALOGBOOKINGCONFIRMATION: {
          if ("layout/dialog_booking_confirmation_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_confirmation is invalid. Received: " + tag);
        }
        // Dense id 81 uses GdprConsentBinding; view_personal_training_gdpr (id 209) uses
        // GdprConsentBinding2.
        case  LAYOUT_DIALOGCPRGDPR: {
          if ("layout/dialog_cpr_gdpr_0".equals(tag)) {
            return new GdprConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cpr_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITHEIGHT: {
          if ("layout/dialog_edit_height_0".equals(tag)) {
            return new CloseButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_height is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONDIALOG: {
          if ("layout/dialog_information_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWBOOKINGADDINSTRUCTOR: {
          if ("layout/dialog_new_booking_add_instructor_0".equals(tag)) {
            return new InputDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_booking_add_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWINFORMATIONDIALOG: {
          if ("layout/dialog_new_information_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_information_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTION: {
          if ("layout/dialog_option_0".equals(tag)) {
            return new OptionDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGPROMPTDIALOG: {
          if ("layout/fragment_rating_prompt_dialog_0".equals(tag)) {
            return new RatingPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_prompt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTIPDIALOG: {
          if ("layout/fragment_tooltip_dialog_0".equals(tag)) {
            return new SortCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tooltip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENEWSITEMADDON: {
          if ("layout/include_news_item_addon_0".equals(tag)) {
            return new CardSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_item_addon is invalid. Received: " + tag);
        }
        // Dense id 90 binds a completion-reminder bottom sheet with OnboardingBindingImpl. The
        // class name does not follow the layout name.
        case  LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETCOMPLETIONREMINDER: {
          if ("layout/include_workouts_bottom_sheet_completion_reminder_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_workouts_bottom_sheet_completion_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETINPUTACTIONREMINDER: {
          if ("layout/include_workouts_bottom_sheet_input_action_reminder_0".equals(tag)) {
            return new ExerciseSkipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_workouts_bottom_sheet_input_action_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWORKOUTSBOTTOMSHEETOVERLAY: {
          if ("layout/include_workouts_bottom_sheet_overlay_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_workouts_bottom_sheet_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWORKOUTSPAUSETIMERBOTTOMSHEET: {
          if ("layout/include_workouts_pause_timer_bottom_sheet_0".equals(tag)) {
            return new SkipTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_workouts_pause_timer_bottom_sheet is invalid. Received: " + tag);
        }
        // Dense id 94 uses WorkoutProgramItemBinding. item_program_category_item (id 150) uses
        // WorkoutProgramItemBinding2 at the end of buildItemBinding.
        case  LAYOUT_ITEMACTIVEWORKOUT: {
          if ("layout/item_active_workout_0".equals(tag)) {
            return new WorkoutProgramItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_workout is invalid. Received: " + tag);
        }
        // Dense id 95 uses BookingDetailBinding (no "s"), a different class from the
        // BookingDetailsBindingImpl returned for id 12.
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONBULLETPOINTS: {
          if ("layout/item_activity_description_bullet_points_0".equals(tag)) {
            return new BookingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_bullet_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONBULLETPOINTSITEM: {
          if ("layout/item_activity_description_bullet_points_item_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_bullet_points_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONHEADER: {
          if ("layout/item_activity_description_header_0".equals(tag)) {
            return new ButtonBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONHEADLINE: {
          if ("layout/item_activity_description_headline_0".equals(tag)) {
            return new TextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONIMAGE: {
          if ("layout/item_activity_description_image_0".equals(tag)) {
            return new ImageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_image is invalid. Received: " + tag);
        }
        // Dense id 100 closes block 1: (100 - 1) / 50 = 1. Id 101 goes to buildItemBinding.
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONIMAGEANDTEXT: {
          if ("layout/item_activity_description_image_and_text_0".equals(tag)) {
            return new OptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_image_and_text is invalid. Received: " + tag);
        }
      }
      // Returns null for an id in 51 to 100 that has no case. All 50 ids in this block currently
      // have one.
      return null;
      }
      // Block 2, ids 101 to 150. For example, (120 - 1) / 50 = 2 for
      // item_bookings_empty_view_recommended_class. The tag already checked for null is passed on.
      if(methodIndex == 2) {
        return buildItemBinding(component, view, localizedLayoutId, tag);
      }
      // Block 3, ids 151 to 200. It includes 170 and 171, whose single view is wrapped into an
      // array there.
      if(methodIndex == 3) {
        return buildPtBinding(component, view, localizedLayoutId, tag);
      }
      // Block 4, ids 201 to 224. The block is not full, and (224 - 1) / 50 = 4 is the last index
      // any current id can produce.
      if(methodIndex == 4) {
        return buildWorkoutViewBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP (dense id 0) and for any block
    // index above 4, which no current id produces.
    return null;
  }

  /**
   * Variant that builds a binding from several root views. Only dense ids 170 and 171 are handled;
   * every other layout returns null here, even one the single-view method binds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 from the lookup means the layout is not in this mapper's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] and later views are not read here.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout needs a tagged first view, and a null
      // tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Dense id 170: the whole array goes to WeekCapacityBinding. buildPtBinding builds the
        // same class from a one-element array when only one view is at hand.
        case  LAYOUT_LAYOUTCENTERCAPACITY: {
          if ("layout/layout_center_capacity_0".equals(tag)) {
            return new WeekCapacityBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_center_capacity is invalid. Received: " + tag);
        }
        // Dense id 171 goes to CenterCapacityBinding4 with the full array. The tag check against
        // the first view is the same as in the single-view path.
        case  LAYOUT_LAYOUTCENTERCAPACITYCHARTBAR: {
          if ("layout/layout_center_capacity_chart_bar_0".equals(tag)) {
            return new CenterCapacityBinding4(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_center_capacity_chart_bar is invalid. Received: " + tag);
        }
      }
    }
    // Both unknown layouts and known layouts other than 170 and 171 end here. For example,
    // activity_main (id 34) passed as an array gives null, while the single-view method would
    // return MainMenuBinding2.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into its R.layout value. For example,
   * "layout/activity_main_0" gives R.layout.activity_main; a tag with another suffix, or any name
   * not listed, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null for it, so this early return only reaches
    // the same 0 answer sooner.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so its 224
    // puts happen on the first getLayoutId call, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding-variable id up in InnerBrLookup. SparseArray.get returns null for an id with
   * no entry, so 17 gives "viewModel" while 18 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int sourceId) {
    return InnerBrLookup.sKeys.get(sourceId);
  }

  /**
   * Handles dense ids 101 to 150 for getDataBinder. Because it is public it can be called
   * directly, but the caller must pass a dense id, not an R.layout value. A null tag is then
   * reported as an invalid tag ("Received: null"), because the null check exists only in
   * getDataBinder.
   */
  public final ViewDataBinding buildItemBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the dense id, not the resource id. Passing an R.layout value here would match no
    // case and return null.
    switch(localizedLayoutId) {
        // Dense id 101, first of block 2: (101 - 1) / 50 = 2. It uses WorkoutListBinding2, while
        // view_workout_program (id 220) uses WorkoutListBinding.
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONLISTWITHICONS: {
          if ("layout/item_activity_description_list_with_icons_0".equals(tag)) {
            return new WorkoutListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_list_with_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONLISTWITHICONSITEM: {
          if ("layout/item_activity_description_list_with_icons_item_0".equals(tag)) {
            return new ItemTextImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_list_with_icons_item is invalid. Received: " + tag);
        }
        // Dense id 103 uses RecyclerBinding8. Its row layout, id 104, uses ProgressBarBinding in
        // the next case.
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONPERCENTAGEBARS: {
          if ("layout/item_activity_description_percentage_bars_0".equals(tag)) {
            return new RecyclerBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_percentage_bars is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONPERCENTAGEBARSITEM: {
          if ("layout/item_activity_description_percentage_bars_item_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_percentage_bars_item is invalid. Received: " + tag);
        }
        // Dense id 105 uses RatingBarBindingImpl, one of the few Impl classes outside the two
        // inline switches.
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONRATING: {
          if ("layout/item_activity_description_rating_0".equals(tag)) {
            return new RatingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDCLASSITEM: {
          if ("layout/item_activity_description_recommended_class_item_0".equals(tag)) {
            return new ItemActionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_recommended_class_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDCLASSES: {
          if ("layout/item_activity_description_recommended_classes_0".equals(tag)) {
            return new HeaderRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_recommended_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDESCRIPTIONRECOMMENDEDSIGNATUREITEM: {
          if ("layout/item_activity_description_recommended_signature_item_0".equals(tag)) {
            return new CardActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_description_recommended_signature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYGROUPACTIVITY: {
          if ("layout/item_activity_group_activity_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_group_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYGROUPHEADER: {
          if ("layout/item_activity_group_header_0".equals(tag)) {
            return new OverlayTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYGROUPOTHERS: {
          if ("layout/item_activity_group_others_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_group_others is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYGROUPSIGNATUREACTIVITY: {
          if ("layout/item_activity_group_signature_activity_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_group_signature_activity is invalid. Received: " + tag);
        }
        // Dense ids 113 and 114 are the picker row and group row, bound with CheckableItemBinding
        // and ArrowRowBinding.
        case  LAYOUT_ITEMACTIVITYPICKERACTIVITY: {
          if ("layout/item_activity_picker_activity_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_picker_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYPICKERACTIVITYGROUP: {
          if ("layout/item_activity_picker_activity_group_0".equals(tag)) {
            return new ArrowRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_picker_activity_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVEDNEWSITEM: {
          if ("layout/item_archived_news_item_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archived_news_item is invalid. Received: " + tag);
        }
        // Dense id 116 binds item_booking_bookable_item with CenterInstructorBinding.
        // item_personal_training_bookable_item (id 147) uses BuddyDetailBinding.
        case  LAYOUT_ITEMBOOKINGBOOKABLEITEM: {
          if ("layout/item_booking_bookable_item_0".equals(tag)) {
            return new CenterInstructorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_bookable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGSAVEDSEARCH: {
          if ("layout/item_booking_saved_search_0".equals(tag)) {
            return new CardButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_saved_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGSECTION: {
          if ("layout/item_booking_section_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGSEMPTYVIEWHEADER: {
          if ("layout/item_bookings_empty_view_header_0".equals(tag)) {
            return new ExerciseCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookings_empty_view_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGSEMPTYVIEWRECOMMENDEDCLASS: {
          if ("layout/item_bookings_empty_view_recommended_class_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookings_empty_view_recommended_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSELECTORPTPACKAGE: {
          if ("layout/item_bottom_selector_pt_package_0".equals(tag)) {
            return new StatsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_selector_pt_package is invalid. Received: " + tag);
        }
        // Dense id 122 starts the seven item_brand* layouts, ids 122 to 128, all in block 2. Each
        // one has its own binding class.
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new BrandCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDDETAILBANNER: {
          if ("layout/item_brand_detail_banner_0".equals(tag)) {
            return new BrandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_detail_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDDETAILBULLETPOINTS: {
          if ("layout/item_brand_detail_bullet_points_0".equals(tag)) {
            return new ItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_detail_bullet_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDDETAILFOCUSPOINT: {
          if ("layout/item_brand_detail_focus_point_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_detail_focus_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDDETAILHEADLINE: {
          if ("layout/item_brand_detail_headline_0".equals(tag)) {
            return new BrandHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_detail_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDDETAILIMAGE: {
          if ("layout/item_brand_detail_image_0".equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDHEADER: {
          if ("layout/item_brand_header_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_header is invalid. Received: " + tag);
        }
        // Dense ids 129 and 130 bind the big and small buddy items with InstructorBinding and
        // InstructorAvatarBinding; id 131 uses BuddyItemBinding.
        case  LAYOUT_ITEMBUDDYBIG: {
          if ("layout/item_buddy_big_0".equals(tag)) {
            return new InstructorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buddy_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUDDYSMALL: {
          if ("layout/item_buddy_small_0".equals(tag)) {
            return new InstructorAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buddy_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUDDYSMALLMORE: {
          if ("layout/item_buddy_small_more_0".equals(tag)) {
            return new BuddyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buddy_small_more is invalid. Received: " + tag);
        }
        // Dense id 132 binds item_center_capacity_chart_bar with CenterCapacityChartBinding from
        // one view. layout_center_capacity_chart_bar (id 171) is a separate layout built from an
        // array.
        case  LAYOUT_ITEMCENTERCAPACITYCHARTBAR: {
          if ("layout/item_center_capacity_chart_bar_0".equals(tag)) {
            return new CenterCapacityChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_center_capacity_chart_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCENTERCAPACITYLEGEND: {
          if ("layout/item_center_capacity_legend_0".equals(tag)) {
            return new CapacityChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_center_capacity_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCENTERPICKERCENTER: {
          if ("layout/item_center_picker_center_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_center_picker_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHALLENGELISTHEADER: {
          if ("layout/item_challenge_list_header_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_challenge_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHALLENGENEW: {
          if ("layout/item_challenge_new_0".equals(tag)) {
            return new WorkoutCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_challenge_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVIEWRECOMMENDEDCLASSESHEADER: {
          if ("layout/item_empty_view_recommended_classes_header_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view_recommended_classes_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKBUBBLE: {
          if ("layout/item_feedback_bubble_0".equals(tag)) {
            return new BackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_bubble is invalid. Received: " + tag);
        }
        // Dense ids 139 to 141 are the home-menu items, bound with ClickableCardBinding2,
        // ImageTextCardBinding2 and TextItemBinding2.
        case  LAYOUT_ITEMHOMEMENUMAIN: {
          if ("layout/item_home_menu_main_0".equals(tag)) {
            return new ClickableCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENUOTHER: {
          if ("layout/item_home_menu_other_0".equals(tag)) {
            return new ImageTextCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENUOTHERHEADER: {
          if ("layout/item_home_menu_other_header_0".equals(tag)) {
            return new TextItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_other_header is invalid. Received: " + tag);
        }
        // Dense id 142 binds item_login_slider with TextAreaBinding, and id 143
        // (item_login_slideshow) uses ImageBinding.
        case  LAYOUT_ITEMLOGINSLIDER: {
          if ("layout/item_login_slider_0".equals(tag)) {
            return new TextAreaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINSLIDESHOW: {
          if ("layout/item_login_slideshow_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_slideshow is invalid. Received: " + tag);
        }
        // Dense ids 144 and 145 are the onboarding answer and question-page items.
        case  LAYOUT_ITEMONBOARDINGANSWER: {
          if ("layout/item_onboarding_answer_0".equals(tag)) {
            return new OnboardingAnswerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGQUESTIONPAGE: {
          if ("layout/item_onboarding_question_page_0".equals(tag)) {
            return new OnboardingQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_question_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALTRAINERCENTER: {
          if ("layout/item_personal_trainer_center_0".equals(tag)) {
            return new PersonalTrainerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_trainer_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALTRAININGBOOKABLEITEM: {
          if ("layout/item_personal_training_bookable_item_0".equals(tag)) {
            return new BuddyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_training_bookable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPLUSCENTER: {
          if ("layout/item_profile_plus_center_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_plus_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPLUSCENTERREGION: {
          if ("layout/item_profile_plus_center_region_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_plus_center_region is invalid. Received: " + tag);
        }
        // Dense id 150 closes block 2: (150 - 1) / 50 = 2.
        case  LAYOUT_ITEMPROGRAMCATEGORYITEM: {
          if ("layout/item_program_category_item_0".equals(tag)) {
            return new WorkoutProgramItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_category_item is invalid. Received: " + tag);
        }
    }
    // Any id outside 101 to 150, such as 151, matches no case and returns null.
    return null;
  }

  /**
   * Handles dense ids 151 to 200 for getDataBinder, under the same rules as buildItemBinding: it
   * expects a dense id, and a null tag surfaces as an IllegalArgumentException. It also
   * single-view-builds the two multi-view layouts.
   */
  public final ViewDataBinding buildPtBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Dense id 151, first of block 3: (151 - 1) / 50 = 3.
        case  LAYOUT_ITEMPTBOOKINGSBANNER: {
          if ("layout/item_pt_bookings_banner_0".equals(tag)) {
            return new TorreRexBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_bookings_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTBOOKINGSEMPTYSTATE: {
          if ("layout/item_pt_bookings_empty_state_0".equals(tag)) {
            return new ClickableCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_bookings_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTBOOKINGSFREESESSION: {
          if ("layout/item_pt_bookings_free_session_0".equals(tag)) {
            return new ItemButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_bookings_free_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTBOOKINGSHEADER: {
          if ("layout/item_pt_bookings_header_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_bookings_header is invalid. Received: " + tag);
        }
        // Dense id 155. item_pt_hint_tool and view_pt_hint_tool_bottom_sheet (id 213) fall in
        // blocks 3 and 4, so related layouts can be bound by different methods.
        case  LAYOUT_ITEMPTHINTTOOL: {
          if ("layout/item_pt_hint_tool_0".equals(tag)) {
            return new StatisticTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_hint_tool is invalid. Received: " + tag);
        }
        // Dense id 156 uses CardWithButtonBinding2; view_onboarding_notification (id 206) uses
        // CardWithButtonBinding.
        case  LAYOUT_ITEMPTPACKAGE: {
          if ("layout/item_pt_package_0".equals(tag)) {
            return new CardWithButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTPACKAGEINSTALLMENTPRICE: {
          if ("layout/item_pt_package_installment_price_0".equals(tag)) {
            return new DetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_package_installment_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTPACKAGELABEL: {
          if ("layout/item_pt_package_label_0".equals(tag)) {
            return new ImageTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_package_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTTESTIMONIALS: {
          if ("layout/item_pt_testimonials_0".equals(tag)) {
            return new TestimonialItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_testimonials is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTTESTIMONIALSHEADER: {
          if ("layout/item_pt_testimonials_header_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_testimonials_header is invalid. Received: " + tag);
        }
        // Dense id 161 uses FilterChipsBinding for item_select_trainer, while
        // activity_select_trainer (id 57) uses CenterSelectionBinding.
        case  LAYOUT_ITEMSELECTTRAINER: {
          if ("layout/item_select_trainer_0".equals(tag)) {
            return new FilterChipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_trainer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTORHEADER: {
          if ("layout/item_selector_header_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTORNORESULTS: {
          if ("layout/item_selector_no_results_0".equals(tag)) {
            return new TitleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_no_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTORSECTION: {
          if ("layout/item_selector_section_0".equals(tag)) {
            return new OnboardingTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_section is invalid. Received: " + tag);
        }
        // Dense id 165 uses ClickableImageBinding for item_trophy_level_new;
        // view_trophy_bottom_sheet (id 216) uses TrophyItemBindingImpl.
        case  LAYOUT_ITEMTROPHYLEVELNEW: {
          if ("layout/item_trophy_level_new_0".equals(tag)) {
            return new ClickableImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trophy_level_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSECTION: {
          if ("layout/item_user_section_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKDAYBOTTOMSHEET: {
          if ("layout/item_weekday_bottom_sheet_0".equals(tag)) {
            return new StatusTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekday_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTCATEGORY: {
          if ("layout/item_workout_category_0".equals(tag)) {
            return new SummaryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_category is invalid. Received: " + tag);
        }
        // Dense id 169 is the last single-view layout before the two multi-view ones.
        case  LAYOUT_LAYOUTBUDDIESFEEDEMPTYSTATE: {
          if ("layout/layout_buddies_feed_empty_state_0".equals(tag)) {
            return new ContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buddies_feed_empty_state is invalid. Received: " + tag);
        }
        // Dense id 170 reached through the single-view method. The view is wrapped in a new
        // one-element array so that the same View[] constructor as the array overload is used;
        // (170 - 1) / 50 = 3 is why this case sits in this method.
        case  LAYOUT_LAYOUTCENTERCAPACITY: {
          if ("layout/layout_center_capacity_0".equals(tag)) {
            return new WeekCapacityBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_center_capacity is invalid. Received: " + tag);
        }
        // Dense id 171, wrapped the same way. getDataBinder already read and checked this view's
        // tag, so the array's only element carries a non-null tag.
        case  LAYOUT_LAYOUTCENTERCAPACITYCHARTBAR: {
          if ("layout/layout_center_capacity_chart_bar_0".equals(tag)) {
            return new CenterCapacityBinding4(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_center_capacity_chart_bar is invalid. Received: " + tag);
        }
        // Dense id 172 uses TabPagerBinding3, the third class of that name after id 19's
        // TabPagerBinding2.
        case  LAYOUT_LAYOUTTABBEDVIEWPAGER: {
          if ("layout/layout_tabbed_view_pager_0".equals(tag)) {
            return new TabPagerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tabbed_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIDGETBOTTOMSELECTORREDESIGN: {
          if ("layout/layout_widget_bottom_selector_redesign_0".equals(tag)) {
            return new OptionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_bottom_selector_redesign is invalid. Received: " + tag);
        }
        // Dense id 174 uses MainMenuBinding3 for view_activity_groups.
        case  LAYOUT_VIEWACTIVITYGROUPS: {
          if ("layout/view_activity_groups_0".equals(tag)) {
            return new MainMenuBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASEBOTTOMSHEET: {
          if ("layout/view_base_bottom_sheet_0".equals(tag)) {
            return new ImageTextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_bottom_sheet is invalid. Received: " + tag);
        }
        // Dense id 176 opens the ten view_bca_flow_* cases, ids 176 to 185, all in block 3. Each
        // page has its own binding class.
        case  LAYOUT_VIEWBCAFLOWARMSOUT: {
          if ("layout/view_bca_flow_arms_out_0".equals(tag)) {
            return new EmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_arms_out is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWGRIPHANDLE: {
          if ("layout/view_bca_flow_grip_handle_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_grip_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWKEEPPHONEON: {
          if ("layout/view_bca_flow_keep_phone_on_0".equals(tag)) {
            return new PlainLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_keep_phone_on is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWMEASURING: {
          if ("layout/view_bca_flow_measuring_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_measuring is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWRESULTS: {
          if ("layout/view_bca_flow_results_0".equals(tag)) {
            return new ButtonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_results is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWSELECTDEVICE: {
          if ("layout/view_bca_flow_select_device_0".equals(tag)) {
            return new RecyclerLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_select_device is invalid. Received: " + tag);
        }
        // Dense id 182 uses WheelPickerBinding2 for the set-height page. dialog_edit_height (id
        // 82) uses CloseButtonBinding.
        case  LAYOUT_VIEWBCAFLOWSETHEIGHT: {
          if ("layout/view_bca_flow_set_height_0".equals(tag)) {
            return new WheelPickerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_set_height is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWSOCKSOFF: {
          if ("layout/view_bca_flow_socks_off_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_socks_off is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWSTEPON: {
          if ("layout/view_bca_flow_step_on_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_step_on is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBCAFLOWTELEPHONEWARNING: {
          if ("layout/view_bca_flow_telephone_warning_0".equals(tag)) {
            return new ContinueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bca_flow_telephone_warning is invalid. Received: " + tag);
        }
        // Dense ids 186 and 187: view_booked_bookings uses EmptyRecyclerBinding5 and its empty
        // view uses RecyclerListBinding2. The class names do not follow the layout names here.
        case  LAYOUT_VIEWBOOKEDBOOKINGS: {
          if ("layout/view_booked_bookings_0".equals(tag)) {
            return new EmptyRecyclerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for view_booked_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKEDBOOKINGSEMPTYVIEW: {
          if ("layout/view_booked_bookings_empty_view_0".equals(tag)) {
            return new RecyclerListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_booked_bookings_empty_view is invalid. Received: " + tag);
        }
        // Dense ids 188 to 191 are the four view_buddy_* layouts, bound with BuddiesFeedBinding,
        // BuddiesEmptyBinding, StatisticsProfileBinding and BuddiesListBinding in that order.
        case  LAYOUT_VIEWBUDDYFEEDCONTROLLER: {
          if ("layout/view_buddy_feed_controller_0".equals(tag)) {
            return new BuddiesFeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buddy_feed_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUDDYLISTCONTROLLER: {
          if ("layout/view_buddy_list_controller_0".equals(tag)) {
            return new BuddiesEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buddy_list_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUDDYPROFILEHEADER: {
          if ("layout/view_buddy_profile_header_0".equals(tag)) {
            return new StatisticsProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buddy_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUDDYREQUESTSCONTROLLER: {
          if ("layout/view_buddy_requests_controller_0".equals(tag)) {
            return new BuddiesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buddy_requests_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCENTERSLIST: {
          if ("layout/view_centers_list_0".equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_centers_list is invalid. Received: " + tag);
        }
        // Dense id 193 uses MapBinding2; the list view beside it, id 192, uses
        // RecyclerLayoutBinding.
        case  LAYOUT_VIEWCENTERSMAP: {
          if ("layout/view_centers_map_0".equals(tag)) {
            return new MapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_centers_map is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGEREWARDVIEW: {
          if ("layout/view_challenge_reward_view_0".equals(tag)) {
            return new RewardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_reward_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSBOOKING: {
          if ("layout/view_class_booking_0".equals(tag)) {
            return new ClassBookingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class_booking is invalid. Received: " + tag);
        }
        // Dense id 196 uses EventCheckInBindingImpl for view_class_check_in. The next id, 197, is
        // its receipt bottom sheet, bound with ClassItemBinding.
        case  LAYOUT_VIEWCLASSCHECKIN: {
          if ("layout/view_class_check_in_0".equals(tag)) {
            return new EventCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSCHECKEDINRECEIPTBOTTOMSHEET: {
          if ("layout/view_class_checked_in_receipt_bottom_sheet_0".equals(tag)) {
            return new ClassItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class_checked_in_receipt_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXERCISEDETAIL: {
          if ("layout/view_exercise_detail_0".equals(tag)) {
            return new ExerciseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_exercise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGDPRDECLINED: {
          if ("layout/view_gdpr_declined_0".equals(tag)) {
            return new GdprDeclinedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gdpr_declined is invalid. Received: " + tag);
        }
        // Dense id 200 closes block 3: (200 - 1) / 50 = 3.
        case  LAYOUT_VIEWGOOGLEFITBOTTOMSHEET: {
          if ("layout/view_google_fit_bottom_sheet_0".equals(tag)) {
            return new GoogleFitBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_google_fit_bottom_sheet is invalid. Received: " + tag);
        }
    }
    // Any id outside 151 to 200 matches no case and returns null.
    return null;
  }

  /**
   * Handles dense ids 201 to 224, the last and only partly filled block. New layouts with ids up
   * to 250 would still belong in this switch, since (250 - 1) / 50 = 4.
   */
  public final ViewDataBinding buildWorkoutViewBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Dense id 201, first of block 4: (201 - 1) / 50 = 4.
        case  LAYOUT_VIEWMEASUREMENTS: {
          if ("layout/view_measurements_0".equals(tag)) {
            return new MeasurementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_measurements is invalid. Received: " + tag);
        }
        // Dense id 202 uses ConsentBinding. The other GDPR-named views, ids 199, 209 and 212, use
        // GdprDeclinedBinding, GdprConsentBinding2 and GdprBinding.
        case  LAYOUT_VIEWMEASUREMENTSGDPRAGREEMENT: {
          if ("layout/view_measurements_gdpr_agreement_0".equals(tag)) {
            return new ConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_measurements_gdpr_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSHEADER: {
          if ("layout/view_news_header_0".equals(tag)) {
            return new PagedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_news_header is invalid. Received: " + tag);
        }
        // Dense ids 204 to 207 are the four onboarding pages, bound with CardButtonBinding,
        // MarketingConsentBinding, CardWithButtonBinding and TitleCardBinding.
        case  LAYOUT_VIEWONBOARDINGINTRO: {
          if ("layout/view_onboarding_intro_0".equals(tag)) {
            return new CardButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGMARKETING: {
          if ("layout/view_onboarding_marketing_0".equals(tag)) {
            return new MarketingConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGNOTIFICATION: {
          if ("layout/view_onboarding_notification_0".equals(tag)) {
            return new CardWithButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGOUTRO: {
          if ("layout/view_onboarding_outro_0".equals(tag)) {
            return new TitleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_outro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERSONALTRAININGBOOKING: {
          if ("layout/view_personal_training_booking_0".equals(tag)) {
            return new BookingFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_personal_training_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERSONALTRAININGGDPR: {
          if ("layout/view_personal_training_gdpr_0".equals(tag)) {
            return new GdprConsentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_personal_training_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERSONALTRAININGNOACCESS: {
          if ("layout/view_personal_training_no_access_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_personal_training_no_access is invalid. Received: " + tag);
        }
        // Dense id 211 uses LocationSheetBindingImpl. The item layouts it lists, ids 148 and 149,
        // are bound in buildItemBinding.
        case  LAYOUT_VIEWPROFILEPLUSCENTERSREGION: {
          if ("layout/view_profile_plus_centers_region_0".equals(tag)) {
            return new LocationSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_plus_centers_region is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPTGDPRDECLINED: {
          if ("layout/view_pt_gdpr_declined_0".equals(tag)) {
            return new GdprBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pt_gdpr_declined is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPTHINTTOOLBOTTOMSHEET: {
          if ("layout/view_pt_hint_tool_bottom_sheet_0".equals(tag)) {
            return new DividerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pt_hint_tool_bottom_sheet is invalid. Received: " + tag);
        }
        // Dense ids 214 and 215 are the statistics header and overlay, bound with
        // PagerStatisticsBinding and StatsBinding.
        case  LAYOUT_VIEWSTATISTICSHEADER: {
          if ("layout/view_statistics_header_0".equals(tag)) {
            return new PagerStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_statistics_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATISTICSOVERLAY: {
          if ("layout/view_statistics_overlay_0".equals(tag)) {
            return new StatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_statistics_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTROPHYBOTTOMSHEET: {
          if ("layout/view_trophy_bottom_sheet_0".equals(tag)) {
            return new TrophyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trophy_bottom_sheet is invalid. Received: " + tag);
        }
        // Dense id 217 uses ProfileHeaderBinding4 for the user profile header. The buddy profile
        // header, id 190, uses StatisticsProfileBinding.
        case  LAYOUT_VIEWUSERPROFILEHEADER: {
          if ("layout/view_user_profile_header_0".equals(tag)) {
            return new ProfileHeaderBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKDAYSELECTIONBOTTOMSHEET: {
          if ("layout/view_weekday_selection_bottom_sheet_0".equals(tag)) {
            return new DividerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weekday_selection_bottom_sheet is invalid. Received: " + tag);
        }
        // Dense id 219 uses WeekdayPickerBinding. view_weekday_selection_bottom_sheet (id 218)
        // uses DividerItemBinding.
        case  LAYOUT_VIEWWORKOUTDAYCHOICES: {
          if ("layout/view_workout_day_choices_0".equals(tag)) {
            return new WeekdayPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_workout_day_choices is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORKOUTPROGRAM: {
          if ("layout/view_workout_program_0".equals(tag)) {
            return new WorkoutListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_workout_program is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORKOUTSTARTDATESELECT: {
          if ("layout/view_workout_start_date_select_0".equals(tag)) {
            return new SkipStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_workout_start_date_select is invalid. Received: " + tag);
        }
        // Dense ids 222 to 224 are the questionnaire pages.
        // activity_workout_program_questionnaire_flow (id 74) is bound in block 1 with
        // SwipeViewPagerBinding.
        case  LAYOUT_VIEWWORKOUTSQUESTIONNAIREEXPERIENCE: {
          if ("layout/view_workouts_questionnaire_experience_0".equals(tag)) {
            return new ExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_workouts_questionnaire_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORKOUTSQUESTIONNAIREFREQUENCY: {
          if ("layout/view_workouts_questionnaire_frequency_0".equals(tag)) {
            return new RadioSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_workouts_questionnaire_frequency is invalid. Received: " + tag);
        }
        // Dense id 224, the highest id and the last case of the whole mapper.
        case  LAYOUT_VIEWWORKOUTSQUESTIONNAIREREASON: {
          if ("layout/view_workouts_questionnaire_reason_0".equals(tag)) {
            return new TabbedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_workouts_questionnaire_reason is invalid. Received: " + tag);
        }
    }
    // Any id outside 201 to 224 matches no case and returns null.
    return null;
  }

  /**
   * Maps each tag string to its R.layout value for getLayoutId. The keys are the same literals the
   * switches compare against, so this table and those cases must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 224 matches the number of puts. As a public static map it is shared by every caller
     * of getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(224);

    static {
      // Every key ends in "_0", and getLayoutId does no trimming or suffix handling, so
      // "layout/actity_gdpr_review" without the suffix finds nothing and returns 0.
      sKeys.put("layout/actity_gdpr_review_0", R.layout.actity_gdpr_review);
      sKeys.put("layout/active_workout_activity_0", R.layout.active_workout_activity);
      sKeys.put("layout/activity_activities_group_0", R.layout.activity_activities_group);
      sKeys.put("layout/activity_activities_groups_list_0", R.layout.activity_activities_groups_list);
      sKeys.put("layout/activity_activity_description_0", R.layout.activity_activity_description);
      sKeys.put("layout/activity_add_buddies_0", R.layout.activity_add_buddies);
      sKeys.put("layout/activity_addon_details_0", R.layout.activity_addon_details);
      sKeys.put("layout/activity_archived_challenges_list_0", R.layout.activity_archived_challenges_list);
      sKeys.put("layout/activity_archived_news_items_0", R.layout.activity_archived_news_items);
      sKeys.put("layout/activity_available_addons_0", R.layout.activity_available_addons);
      sKeys.put("layout/activity_bca_flow_0", R.layout.activity_bca_flow);
      sKeys.put("layout/activity_booking_details_0", R.layout.activity_booking_details);
      sKeys.put("layout/activity_booking_saved_searches_0", R.layout.activity_booking_saved_searches);
      sKeys.put("layout/activity_brand_details_0", R.layout.activity_brand_details);
      sKeys.put("layout/activity_brand_list_0", R.layout.activity_brand_list);
      sKeys.put("layout/activity_buddies_0", R.layout.activity_buddies);
      sKeys.put("layout/activity_buddy_profile_0", R.layout.activity_buddy_profile);
      sKeys.put("layout/activity_center_details_0", R.layout.activity_center_details);
      sKeys.put("layout/activity_centers_0", R.layout.activity_centers);
      sKeys.put("layout/activity_centers_list_0", R.layout.activity_centers_list);
      sKeys.put("layout/activity_challenge_detail_0", R.layout.activity_challenge_detail);
      sKeys.put("layout/activity_challenges_list_0", R.layout.activity_challenges_list);
      sKeys.put("layout/activity_class_list_0", R.layout.activity_class_list);
      sKeys.put("layout/activity_contacts_buddies_0", R.layout.activity_contacts_buddies);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_session_0", R.layout.activity_edit_session);
      sKeys.put("layout/activity_exercise_gallery_0", R.layout.activity_exercise_gallery);
      sKeys.put("layout/activity_exercises_0", R.layout.activity_exercises);
      sKeys.put("layout/activity_fitness_api_request_0", R.layout.activity_fitness_api_request);
      sKeys.put("layout/activity_forgot_credentials_0", R.layout.activity_forgot_credentials);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_loan_email_0", R.layout.activity_loan_email);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into dense id 34 inside getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_measurement_history_0", R.layout.activity_measurement_history);
      sKeys.put("layout/activity_measurement_info_0", R.layout.activity_measurement_info);
      sKeys.put("layout/activity_membership_login_0", R.layout.activity_membership_login);
      sKeys.put("layout/activity_my_buddies_0", R.layout.activity_my_buddies);
      sKeys.put("layout/activity_new_booking_0", R.layout.activity_new_booking);
      sKeys.put("layout/activity_new_booking_search_0", R.layout.activity_new_booking_search);
      sKeys.put("layout/activity_news_item_new_0", R.layout.activity_news_item_new);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_number_input_0", R.layout.activity_number_input);
      sKeys.put("layout/activity_onboarding_questions_0", R.layout.activity_onboarding_questions);
      sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
      sKeys.put("layout/activity_packages_0", R.layout.activity_packages);
      sKeys.put("layout/activity_payment_web_view_0", R.layout.activity_payment_web_view);
      sKeys.put("layout/activity_personal_trainer_0", R.layout.activity_personal_trainer);
      sKeys.put("layout/activity_personal_trainer_detail_0", R.layout.activity_personal_trainer_detail);
      sKeys.put("layout/activity_personal_training_search_0", R.layout.activity_personal_training_search);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_rating_gdpr_0", R.layout.activity_rating_gdpr);
      sKeys.put("layout/activity_registration_web_0", R.layout.activity_registration_web);
      sKeys.put("layout/activity_select_daytime_0", R.layout.activity_select_daytime);
      sKeys.put("layout/activity_select_instructor_0", R.layout.activity_select_instructor);
      sKeys.put("layout/activity_select_trainer_0", R.layout.activity_select_trainer);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_general_0", R.layout.activity_settings_general);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_statistics_display_settings_0", R.layout.activity_statistics_display_settings);
      sKeys.put("layout/activity_swap_exercise_0", R.layout.activity_swap_exercise);
      sKeys.put("layout/activity_time_of_day_modal_0", R.layout.activity_time_of_day_modal);
      sKeys.put("layout/activity_training_calendar_0", R.layout.activity_training_calendar);
      sKeys.put("layout/activity_trophies_0", R.layout.activity_trophies);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_view_controller_general_0", R.layout.activity_view_controller_general);
      sKeys.put("layout/activity_workout_0", R.layout.activity_workout);
      sKeys.put("layout/activity_workout_detail_0", R.layout.activity_workout_detail);
      sKeys.put("layout/activity_workout_program_archive_0", R.layout.activity_workout_program_archive);
      sKeys.put("layout/activity_workout_program_click_complete_reminder_0", R.layout.activity_workout_program_click_complete_reminder);
      sKeys.put("layout/activity_workout_program_complete_interstitial_0", R.layout.activity_workout_program_complete_interstitial);
      sKeys.put("layout/activity_workout_program_options_0", R.layout.activity_workout_program_options);
      sKeys.put("layout/activity_workout_program_questionnaire_flow_0", R.layout.activity_workout_program_questionnaire_flow);
      sKeys.put("layout/activity_workout_program_search_0", R.layout.activity_workout_program_search);
      sKeys.put("layout/activity_workout_schedule_flow_0", R.layout.activity_workout_schedule_flow);
      sKeys.put("layout/activity_workout_session_0", R.layout.activity_workout_session);
      sKeys.put("layout/activity_workout_session_complete_interstitial_0", R.layout.activity_workout_session_complete_interstitial);
      sKeys.put("layout/buddies_empty_state_layout_0", R.layout.buddies_empty_state_layout);
      sKeys.put("layout/dialog_booking_confirmation_0", R.layout.dialog_booking_confirmation);
      sKeys.put("layout/dialog_cpr_gdpr_0", R.layout.dialog_cpr_gdpr);
      sKeys.put("layout/dialog_edit_height_0", R.layout.dialog_edit_height);
      sKeys.put("layout/dialog_information_dialog_0", R.layout.dialog_information_dialog);
      sKeys.put("layout/dialog_new_booking_add_instructor_0", R.layout.dialog_new_booking_add_instructor);
      sKeys.put("layout/dialog_new_information_dialog_0", R.layout.dialog_new_information_dialog);
      sKeys.put("layout/dialog_option_0", R.layout.dialog_option);
      sKeys.put("layout/fragment_rating_prompt_dialog_0", R.layout.fragment_rating_prompt_dialog);
      sKeys.put("layout/fragment_tooltip_dialog_0", R.layout.fragment_tooltip_dialog);
      sKeys.put("layout/include_news_item_addon_0", R.layout.include_news_item_addon);
      sKeys.put("layout/include_workouts_bottom_sheet_completion_reminder_0", R.layout.include_workouts_bottom_sheet_completion_reminder);
      sKeys.put("layout/include_workouts_bottom_sheet_input_action_reminder_0", R.layout.include_workouts_bottom_sheet_input_action_reminder);
      sKeys.put("layout/include_workouts_bottom_sheet_overlay_0", R.layout.include_workouts_bottom_sheet_overlay);
      sKeys.put("layout/include_workouts_pause_timer_bottom_sheet_0", R.layout.include_workouts_pause_timer_bottom_sheet);
      sKeys.put("layout/item_active_workout_0", R.layout.item_active_workout);
      sKeys.put("layout/item_activity_description_bullet_points_0", R.layout.item_activity_description_bullet_points);
      sKeys.put("layout/item_activity_description_bullet_points_item_0", R.layout.item_activity_description_bullet_points_item);
      sKeys.put("layout/item_activity_description_header_0", R.layout.item_activity_description_header);
      sKeys.put("layout/item_activity_description_headline_0", R.layout.item_activity_description_headline);
      sKeys.put("layout/item_activity_description_image_0", R.layout.item_activity_description_image);
      sKeys.put("layout/item_activity_description_image_and_text_0", R.layout.item_activity_description_image_and_text);
      sKeys.put("layout/item_activity_description_list_with_icons_0", R.layout.item_activity_description_list_with_icons);
      sKeys.put("layout/item_activity_description_list_with_icons_item_0", R.layout.item_activity_description_list_with_icons_item);
      sKeys.put("layout/item_activity_description_percentage_bars_0", R.layout.item_activity_description_percentage_bars);
      sKeys.put("layout/item_activity_description_percentage_bars_item_0", R.layout.item_activity_description_percentage_bars_item);
      sKeys.put("layout/item_activity_description_rating_0", R.layout.item_activity_description_rating);
      sKeys.put("layout/item_activity_description_recommended_class_item_0", R.layout.item_activity_description_recommended_class_item);
      sKeys.put("layout/item_activity_description_recommended_classes_0", R.layout.item_activity_description_recommended_classes);
      sKeys.put("layout/item_activity_description_recommended_signature_item_0", R.layout.item_activity_description_recommended_signature_item);
      sKeys.put("layout/item_activity_group_activity_0", R.layout.item_activity_group_activity);
      sKeys.put("layout/item_activity_group_header_0", R.layout.item_activity_group_header);
      sKeys.put("layout/item_activity_group_others_0", R.layout.item_activity_group_others);
      sKeys.put("layout/item_activity_group_signature_activity_0", R.layout.item_activity_group_signature_activity);
      sKeys.put("layout/item_activity_picker_activity_0", R.layout.item_activity_picker_activity);
      sKeys.put("layout/item_activity_picker_activity_group_0", R.layout.item_activity_picker_activity_group);
      sKeys.put("layout/item_archived_news_item_0", R.layout.item_archived_news_item);
      sKeys.put("layout/item_booking_bookable_item_0", R.layout.item_booking_bookable_item);
      sKeys.put("layout/item_booking_saved_search_0", R.layout.item_booking_saved_search);
      sKeys.put("layout/item_booking_section_0", R.layout.item_booking_section);
      sKeys.put("layout/item_bookings_empty_view_header_0", R.layout.item_bookings_empty_view_header);
      sKeys.put("layout/item_bookings_empty_view_recommended_class_0", R.layout.item_bookings_empty_view_recommended_class);
      sKeys.put("layout/item_bottom_selector_pt_package_0", R.layout.item_bottom_selector_pt_package);
      sKeys.put("layout/item_brand_0", R.layout.item_brand);
      sKeys.put("layout/item_brand_detail_banner_0", R.layout.item_brand_detail_banner);
      sKeys.put("layout/item_brand_detail_bullet_points_0", R.layout.item_brand_detail_bullet_points);
      sKeys.put("layout/item_brand_detail_focus_point_0", R.layout.item_brand_detail_focus_point);
      sKeys.put("layout/item_brand_detail_headline_0", R.layout.item_brand_detail_headline);
      sKeys.put("layout/item_brand_detail_image_0", R.layout.item_brand_detail_image);
      sKeys.put("layout/item_brand_header_0", R.layout.item_brand_header);
      sKeys.put("layout/item_buddy_big_0", R.layout.item_buddy_big);
      sKeys.put("layout/item_buddy_small_0", R.layout.item_buddy_small);
      sKeys.put("layout/item_buddy_small_more_0", R.layout.item_buddy_small_more);
      sKeys.put("layout/item_center_capacity_chart_bar_0", R.layout.item_center_capacity_chart_bar);
      sKeys.put("layout/item_center_capacity_legend_0", R.layout.item_center_capacity_legend);
      sKeys.put("layout/item_center_picker_center_0", R.layout.item_center_picker_center);
      sKeys.put("layout/item_challenge_list_header_0", R.layout.item_challenge_list_header);
      sKeys.put("layout/item_challenge_new_0", R.layout.item_challenge_new);
      sKeys.put("layout/item_empty_view_recommended_classes_header_0", R.layout.item_empty_view_recommended_classes_header);
      sKeys.put("layout/item_feedback_bubble_0", R.layout.item_feedback_bubble);
      sKeys.put("layout/item_home_menu_main_0", R.layout.item_home_menu_main);
      sKeys.put("layout/item_home_menu_other_0", R.layout.item_home_menu_other);
      sKeys.put("layout/item_home_menu_other_header_0", R.layout.item_home_menu_other_header);
      sKeys.put("layout/item_login_slider_0", R.layout.item_login_slider);
      sKeys.put("layout/item_login_slideshow_0", R.layout.item_login_slideshow);
      sKeys.put("layout/item_onboarding_answer_0", R.layout.item_onboarding_answer);
      sKeys.put("layout/item_onboarding_question_page_0", R.layout.item_onboarding_question_page);
      sKeys.put("layout/item_personal_trainer_center_0", R.layout.item_personal_trainer_center);
      sKeys.put("layout/item_personal_training_bookable_item_0", R.layout.item_personal_training_bookable_item);
      sKeys.put("layout/item_profile_plus_center_0", R.layout.item_profile_plus_center);
      sKeys.put("layout/item_profile_plus_center_region_0", R.layout.item_profile_plus_center_region);
      sKeys.put("layout/item_program_category_item_0", R.layout.item_program_category_item);
      sKeys.put("layout/item_pt_bookings_banner_0", R.layout.item_pt_bookings_banner);
      sKeys.put("layout/item_pt_bookings_empty_state_0", R.layout.item_pt_bookings_empty_state);
      sKeys.put("layout/item_pt_bookings_free_session_0", R.layout.item_pt_bookings_free_session);
      sKeys.put("layout/item_pt_bookings_header_0", R.layout.item_pt_bookings_header);
      sKeys.put("layout/item_pt_hint_tool_0", R.layout.item_pt_hint_tool);
      sKeys.put("layout/item_pt_package_0", R.layout.item_pt_package);
      sKeys.put("layout/item_pt_package_installment_price_0", R.layout.item_pt_package_installment_price);
      sKeys.put("layout/item_pt_package_label_0", R.layout.item_pt_package_label);
      sKeys.put("layout/item_pt_testimonials_0", R.layout.item_pt_testimonials);
      sKeys.put("layout/item_pt_testimonials_header_0", R.layout.item_pt_testimonials_header);
      sKeys.put("layout/item_select_trainer_0", R.layout.item_select_trainer);
      sKeys.put("layout/item_selector_header_0", R.layout.item_selector_header);
      sKeys.put("layout/item_selector_no_results_0", R.layout.item_selector_no_results);
      sKeys.put("layout/item_selector_section_0", R.layout.item_selector_section);
      sKeys.put("layout/item_trophy_level_new_0", R.layout.item_trophy_level_new);
      sKeys.put("layout/item_user_section_0", R.layout.item_user_section);
      sKeys.put("layout/item_weekday_bottom_sheet_0", R.layout.item_weekday_bottom_sheet);
      sKeys.put("layout/item_workout_category_0", R.layout.item_workout_category);
      sKeys.put("layout/layout_buddies_feed_empty_state_0", R.layout.layout_buddies_feed_empty_state);
      // The two multi-view layouts are keyed like any other, so getLayoutId gives no hint about
      // which getDataBinder overload will bind them.
      sKeys.put("layout/layout_center_capacity_0", R.layout.layout_center_capacity);
      sKeys.put("layout/layout_center_capacity_chart_bar_0", R.layout.layout_center_capacity_chart_bar);
      sKeys.put("layout/layout_tabbed_view_pager_0", R.layout.layout_tabbed_view_pager);
      sKeys.put("layout/layout_widget_bottom_selector_redesign_0", R.layout.layout_widget_bottom_selector_redesign);
      sKeys.put("layout/view_activity_groups_0", R.layout.view_activity_groups);
      sKeys.put("layout/view_base_bottom_sheet_0", R.layout.view_base_bottom_sheet);
      sKeys.put("layout/view_bca_flow_arms_out_0", R.layout.view_bca_flow_arms_out);
      sKeys.put("layout/view_bca_flow_grip_handle_0", R.layout.view_bca_flow_grip_handle);
      sKeys.put("layout/view_bca_flow_keep_phone_on_0", R.layout.view_bca_flow_keep_phone_on);
      sKeys.put("layout/view_bca_flow_measuring_0", R.layout.view_bca_flow_measuring);
      sKeys.put("layout/view_bca_flow_results_0", R.layout.view_bca_flow_results);
      sKeys.put("layout/view_bca_flow_select_device_0", R.layout.view_bca_flow_select_device);
      sKeys.put("layout/view_bca_flow_set_height_0", R.layout.view_bca_flow_set_height);
      sKeys.put("layout/view_bca_flow_socks_off_0", R.layout.view_bca_flow_socks_off);
      sKeys.put("layout/view_bca_flow_step_on_0", R.layout.view_bca_flow_step_on);
      sKeys.put("layout/view_bca_flow_telephone_warning_0", R.layout.view_bca_flow_telephone_warning);
      sKeys.put("layout/view_booked_bookings_0", R.layout.view_booked_bookings);
      sKeys.put("layout/view_booked_bookings_empty_view_0", R.layout.view_booked_bookings_empty_view);
      sKeys.put("layout/view_buddy_feed_controller_0", R.layout.view_buddy_feed_controller);
      sKeys.put("layout/view_buddy_list_controller_0", R.layout.view_buddy_list_controller);
      sKeys.put("layout/view_buddy_profile_header_0", R.layout.view_buddy_profile_header);
      sKeys.put("layout/view_buddy_requests_controller_0", R.layout.view_buddy_requests_controller);
      sKeys.put("layout/view_centers_list_0", R.layout.view_centers_list);
      sKeys.put("layout/view_centers_map_0", R.layout.view_centers_map);
      sKeys.put("layout/view_challenge_reward_view_0", R.layout.view_challenge_reward_view);
      sKeys.put("layout/view_class_booking_0", R.layout.view_class_booking);
      sKeys.put("layout/view_class_check_in_0", R.layout.view_class_check_in);
      sKeys.put("layout/view_class_checked_in_receipt_bottom_sheet_0", R.layout.view_class_checked_in_receipt_bottom_sheet);
      sKeys.put("layout/view_exercise_detail_0", R.layout.view_exercise_detail);
      sKeys.put("layout/view_gdpr_declined_0", R.layout.view_gdpr_declined);
      sKeys.put("layout/view_google_fit_bottom_sheet_0", R.layout.view_google_fit_bottom_sheet);
      sKeys.put("layout/view_measurements_0", R.layout.view_measurements);
      sKeys.put("layout/view_measurements_gdpr_agreement_0", R.layout.view_measurements_gdpr_agreement);
      sKeys.put("layout/view_news_header_0", R.layout.view_news_header);
      sKeys.put("layout/view_onboarding_intro_0", R.layout.view_onboarding_intro);
      sKeys.put("layout/view_onboarding_marketing_0", R.layout.view_onboarding_marketing);
      sKeys.put("layout/view_onboarding_notification_0", R.layout.view_onboarding_notification);
      sKeys.put("layout/view_onboarding_outro_0", R.layout.view_onboarding_outro);
      sKeys.put("layout/view_personal_training_booking_0", R.layout.view_personal_training_booking);
      sKeys.put("layout/view_personal_training_gdpr_0", R.layout.view_personal_training_gdpr);
      sKeys.put("layout/view_personal_training_no_access_0", R.layout.view_personal_training_no_access);
      sKeys.put("layout/view_profile_plus_centers_region_0", R.layout.view_profile_plus_centers_region);
      sKeys.put("layout/view_pt_gdpr_declined_0", R.layout.view_pt_gdpr_declined);
      sKeys.put("layout/view_pt_hint_tool_bottom_sheet_0", R.layout.view_pt_hint_tool_bottom_sheet);
      sKeys.put("layout/view_statistics_header_0", R.layout.view_statistics_header);
      sKeys.put("layout/view_statistics_overlay_0", R.layout.view_statistics_overlay);
      sKeys.put("layout/view_trophy_bottom_sheet_0", R.layout.view_trophy_bottom_sheet);
      sKeys.put("layout/view_user_profile_header_0", R.layout.view_user_profile_header);
      sKeys.put("layout/view_weekday_selection_bottom_sheet_0", R.layout.view_weekday_selection_bottom_sheet);
      sKeys.put("layout/view_workout_day_choices_0", R.layout.view_workout_day_choices);
      sKeys.put("layout/view_workout_program_0", R.layout.view_workout_program);
      sKeys.put("layout/view_workout_start_date_select_0", R.layout.view_workout_start_date_select);
      sKeys.put("layout/view_workouts_questionnaire_experience_0", R.layout.view_workouts_questionnaire_experience);
      sKeys.put("layout/view_workouts_questionnaire_frequency_0", R.layout.view_workouts_questionnaire_frequency);
      // Last of the 224 entries, matching dense id 224.
      sKeys.put("layout/view_workouts_questionnaire_reason_0", R.layout.view_workouts_questionnaire_reason);
    }
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. Like InnerLayoutIdLookup, it
   * is filled the first time sKeys is read.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 18 equals the number of puts: ids 0 to 17 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 holds the reserved _all name, so named variables start at 1, and
      // convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "activityClickListener");
      sKeys.put(4, "buttonListener");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "itemListener");
      sKeys.put(7, "onChallengeClickListener");
      sKeys.put(8, "onItemClickListener");
      sKeys.put(9, "onNewsItemClickListener");
      sKeys.put(10, "optionsListener");
      sKeys.put(11, "questionClickListener");
      sKeys.put(12, "self");
      sKeys.put(13, "trainingProgramClickListener");
      sKeys.put(14, "trophyLevelClickListener");
      sKeys.put(15, "view");
      sKeys.put(16, "viewHolder");
      // Highest id, 17. Any larger id gives null from convertBrIdToString.
      sKeys.put(17, "viewModel");
    }
  }
}
