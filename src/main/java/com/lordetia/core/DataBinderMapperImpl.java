/*
 * Resolves Android data binding lookups for this module's layouts: a layout resource id plus an
 * inflated root view becomes a concrete binding object, a root tag string becomes a layout id, and
 * a numeric binding-variable id becomes its property name. getDataBinder turns the resource id
 * into a dense internal number, checks the view's tag, then sends the number to one of two switch
 * methods, each holding up to fifty layouts. Three static tables are built once, during class
 * initialization, and only read afterwards. collectDependencies returns the further mappers the
 * data binding runtime should also consult for layouts and ids this class does not know.
 */
package com.lordetia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.databinding.ActivityChatbotBindingImpl;
import com.lordetia.core.databinding.ActivityMultiwebBindingImpl;
import com.lordetia.core.databinding.ActivityNewsListBindingImpl;
import com.lordetia.core.databinding.ActivityWalkthroughBindingImpl;
import com.lordetia.core.databinding.AdvViewBindingImpl;
import com.lordetia.core.databinding.CarouselBindingImpl;
import com.lordetia.core.databinding.ContentListBindingImpl;
import com.lordetia.core.databinding.CoverV3ActivityBindingImpl;
import com.lordetia.core.databinding.DialogAlertNotificationBindingImpl;
import com.lordetia.core.databinding.EmptyContentBindingImpl;
import com.lordetia.core.databinding.EnvironmentChooserActivityBindingImpl;
import com.lordetia.core.databinding.FragmentContainerActivityBindingImpl;
import com.lordetia.core.databinding.FragmentMenuBindingImpl;
import com.lordetia.core.databinding.FragmentMenuSettingsBindingImpl;
import com.lordetia.core.databinding.FragmentSettingsBindingImpl;
import com.lordetia.core.databinding.IgolesCompetitionsBindingImpl;
import com.lordetia.core.databinding.IncludeToolbarStdBindingImpl;
import com.lordetia.core.databinding.MenuLoginActivityBindingImpl;
import com.lordetia.core.databinding.MenuLoginWebBindingImpl;
import com.lordetia.core.databinding.MultiViewBindingImpl;
import com.lordetia.core.databinding.MultiViewHorizontalBindingImpl;
import com.lordetia.core.databinding.PagerBarBindingImpl;
import com.lordetia.core.databinding.RelatedNewsBindingImpl;
import com.lordetia.core.databinding.RowCaptionBindingImpl;
import com.lordetia.core.databinding.RowHeaderBindingImpl;
import com.lordetia.core.databinding.RowHeaderClubBindingImpl;
import com.lordetia.core.databinding.RowIgolesBindingImpl;
import com.lordetia.core.databinding.RowImageHeaderBindingImpl;
import com.lordetia.core.databinding.RowRelatedNewBindingImpl;
import com.lordetia.core.databinding.RowScoreboardBindingImpl;
import com.lordetia.core.databinding.RowShareIconsBindingImpl;
import com.lordetia.core.databinding.RowTickerMdBindingImpl;
import com.lordetia.core.databinding.RowTickerXsBindingImpl;
import com.lordetia.core.databinding.RowWalkthroughNewItemBindingImpl;
import com.lordetia.core.databinding.RowWalkthroughNotificationFooterBindingImpl;
import com.lordetia.core.databinding.RowWalkthroughNotificationHeaderBindingImpl;
import com.lordetia.core.databinding.RowWalkthroughNotificationItemBindingImpl;
import com.lordetia.core.databinding.ScoreboardViewBindingImpl;
import com.lordetia.core.databinding.SectionLineBindingImpl;
import com.lordetia.core.databinding.SectionMenuBindingImpl;
import com.lordetia.core.databinding.ServicesViewBindingImpl;
import com.lordetia.core.databinding.SettingChoiceBindingImpl;
import com.lordetia.core.databinding.SettingGrouptitleBindingImpl;
import com.lordetia.core.databinding.SettingNavigationBindingImpl;
import com.lordetia.core.databinding.ShareBarBindingImpl;
import com.lordetia.core.databinding.SliderViewBindingImpl;
import com.lordetia.core.databinding.StoryFullBindingImpl;
import com.lordetia.core.databinding.StoryGridFooterBindingImpl;
import com.lordetia.core.databinding.StoryHorizontalBindingImpl;
import com.lordetia.core.databinding.StoryHorizontalClubBindingImpl;
import com.lordetia.core.databinding.StoryHorizontalFooterBindingImpl;
import com.lordetia.core.databinding.StoryHorizontalSecondSubtitleBindingImpl;
import com.lordetia.core.databinding.StoryHtmlWidgetBindingImpl;
import com.lordetia.core.databinding.StoryLvBindingImpl;
import com.lordetia.core.databinding.StoryLvSimpleBindingImpl;
import com.lordetia.core.databinding.StoryMdBindingImpl;
import com.lordetia.core.databinding.StoryMdHorizontalBindingImpl;
import com.lordetia.core.databinding.StoryMdSimpleBindingImpl;
import com.lordetia.core.databinding.StoryScoreboardBindingImpl;
import com.lordetia.core.databinding.StorySliderViewBindingImpl;
import com.lordetia.core.databinding.StoryUltraplanoFooterBindingImpl;
import com.lordetia.core.databinding.StoryVanguardiaVerticalBindingImpl;
import com.lordetia.core.databinding.StoryVerticalBindingImpl;
import com.lordetia.core.databinding.StoryVerticalClubBindingImpl;
import com.lordetia.core.databinding.StoryVerticalFooterBindingImpl;
import com.lordetia.core.databinding.StoryVerticalInvertBindingImpl;
import com.lordetia.core.databinding.TabNavViewBindingImpl;
import com.lordetia.core.databinding.TabViewBindingImpl;
import com.lordetia.core.databinding.TextStoryViewBindingImpl;
import com.lordetia.core.databinding.ViewWalkthroughNewBindingImpl;
import com.lordetia.core.databinding.ViewWalkthroughNotificationsBindingImpl;
import com.lordetia.core.databinding.ViewWalkthroughUpdateBindingImpl;
import com.lordetia.core.databinding.ViewWalkthroughWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper for this module's layouts. It is stateless apart from the static tables, so any
 * instance gives the same answers. Layout ids that are not in the table fall through to null,
 * which leaves those lookups to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The internal layout numbers run without gaps from 1 to 73, in alphabetical order of layout
   * name. 0 is never used, because SparseIntArray.get returns 0 for a key it lacks and
   * getDataBinder reads 0 as "not one of ours". getDataBinder picks the switch method from the
   * number by (n - 1) / 50, so renumbering can move a layout into the other method. Inserting a
   * constant before 50, for example, pushes story_horizontal_club to 51 and its case must then
   * move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCHATBOT = 1;
  
  private static final int LAYOUT_ACTIVITYMULTIWEB = 2;
  
  private static final int LAYOUT_ACTIVITYNEWSLIST = 3;
  
  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 4;
  
  private static final int LAYOUT_ADVVIEW = 5;
  
  private static final int LAYOUT_COVERV3ACTIVITY = 6;
  
  private static final int LAYOUT_DIALOGALERTNOTIFICATION = 7;
  
  private static final int LAYOUT_EMPTYCONTENT = 8;
  
  private static final int LAYOUT_ENVIRONMENTCHOOSERACTIVITY = 9;
  
  /**
   * The layout name fragment_carousel does not match the name of its binding class: its case
   * builds CarouselBindingImpl, not a FragmentCarousel class.
   */
  private static final int LAYOUT_FRAGMENTCAROUSEL = 10;
  
  private static final int LAYOUT_FRAGMENTCONTAINERACTIVITY = 11;
  
  private static final int LAYOUT_FRAGMENTMENU = 12;
  
  private static final int LAYOUT_FRAGMENTMENUSETTINGS = 13;
  
  /**
   * Like fragment_carousel, this layout is bound by a class named differently from it,
   * ContentListBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTNEWCONTENTLIST = 14;
  
  private static final int LAYOUT_FRAGMENTSETTINGS = 15;
  
  private static final int LAYOUT_IGOLESCOMPETITIONS = 16;
  
  private static final int LAYOUT_INCLUDETOOLBARSTD = 17;
  
  private static final int LAYOUT_MENULOGINACTIVITY = 18;
  
  private static final int LAYOUT_MENULOGINWEB = 19;
  
  private static final int LAYOUT_MULTIVIEW = 20;
  
  private static final int LAYOUT_MULTIVIEWHORIZONTAL = 21;
  
  private static final int LAYOUT_PAGERBAR = 22;
  
  private static final int LAYOUT_RELATEDNEWS = 23;
  
  private static final int LAYOUT_ROWCAPTION = 24;
  
  private static final int LAYOUT_ROWHEADER = 25;
  
  private static final int LAYOUT_ROWHEADERCLUB = 26;
  
  private static final int LAYOUT_ROWIGOLES = 27;
  
  private static final int LAYOUT_ROWIMAGEHEADER = 28;
  
  private static final int LAYOUT_ROWRELATEDNEW = 29;
  
  private static final int LAYOUT_ROWSCOREBOARD = 30;
  
  private static final int LAYOUT_ROWSHAREICONS = 31;
  
  private static final int LAYOUT_ROWTICKERMD = 32;
  
  private static final int LAYOUT_ROWTICKERXS = 33;
  
  private static final int LAYOUT_ROWWALKTHROUGHNEWITEM = 34;
  
  private static final int LAYOUT_ROWWALKTHROUGHNOTIFICATIONFOOTER = 35;
  
  private static final int LAYOUT_ROWWALKTHROUGHNOTIFICATIONHEADER = 36;
  
  private static final int LAYOUT_ROWWALKTHROUGHNOTIFICATIONITEM = 37;
  
  private static final int LAYOUT_SCOREBOARDVIEW = 38;
  
  private static final int LAYOUT_SECTIONLINE = 39;
  
  private static final int LAYOUT_SECTIONMENU = 40;
  
  private static final int LAYOUT_SERVICESVIEW = 41;
  
  private static final int LAYOUT_SETTINGCHOICE = 42;
  
  private static final int LAYOUT_SETTINGGROUPTITLE = 43;
  
  private static final int LAYOUT_SETTINGNAVIGATION = 44;
  
  private static final int LAYOUT_SHAREBAR = 45;
  
  private static final int LAYOUT_SLIDERVIEW = 46;
  
  private static final int LAYOUT_STORYFULL = 47;
  
  private static final int LAYOUT_STORYGRIDFOOTER = 48;
  
  private static final int LAYOUT_STORYHORIZONTAL = 49;
  
  /**
   * 50 is the last number that (n - 1) / 50 sends to bucket 0, because (50 - 1) / 50 = 0. Its case
   * therefore belongs in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_STORYHORIZONTALCLUB = 50;
  
  /**
   * 51 is the first number in bucket 1, because (51 - 1) / 50 = 1. From this constant through 73,
   * every case lives in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_STORYHORIZONTALFOOTER = 51;
  
  private static final int LAYOUT_STORYHORIZONTALSECONDSUBTITLE = 52;
  
  private static final int LAYOUT_STORYHTMLWIDGET = 53;
  
  private static final int LAYOUT_STORYLV = 54;
  
  private static final int LAYOUT_STORYLVSIMPLE = 55;
  
  private static final int LAYOUT_STORYMD = 56;
  
  private static final int LAYOUT_STORYMDHORIZONTAL = 57;
  
  private static final int LAYOUT_STORYMDSIMPLE = 58;
  
  private static final int LAYOUT_STORYSCOREBOARD = 59;
  
  private static final int LAYOUT_STORYSLIDERVIEW = 60;
  
  private static final int LAYOUT_STORYULTRAPLANOFOOTER = 61;
  
  private static final int LAYOUT_STORYVANGUARDIAVERTICAL = 62;
  
  private static final int LAYOUT_STORYVERTICAL = 63;
  
  private static final int LAYOUT_STORYVERTICALCLUB = 64;
  
  private static final int LAYOUT_STORYVERTICALFOOTER = 65;
  
  private static final int LAYOUT_STORYVERTICALINVERT = 66;
  
  private static final int LAYOUT_TABNAVVIEW = 67;
  
  private static final int LAYOUT_TABVIEW = 68;
  
  private static final int LAYOUT_TEXTSTORYVIEW = 69;
  
  private static final int LAYOUT_VIEWWALKTHROUGHNEW = 70;
  
  private static final int LAYOUT_VIEWWALKTHROUGHNOTIFICATIONS = 71;
  
  private static final int LAYOUT_VIEWWALKTHROUGHUPDATE = 72;
  
  /**
   * 73 is the highest internal number. It matches the capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, and it still falls in bucket 1, since
   * (73 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWWALKTHROUGHWELCOME = 73;
  
  /**
   * Maps a layout resource id (an R.layout value) to its internal number. The initial capacity of
   * 73 equals the entry count, so filling it in the static block needs no growth. It is written
   * only inside the static block below, and that block runs under the JVM's class-initialization
   * lock before any method can read the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);
  
  static {
    // Fills the resource-id table with one entry per LAYOUT_ constant. If a layout is added
    // without an entry here, get returns 0 for it and getDataBinder returns null instead of a
    // binding. If two entries share a resource id, the later put replaces the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatbot, LAYOUT_ACTIVITYCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiweb, LAYOUT_ACTIVITYMULTIWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_view, LAYOUT_ADVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_v3_activity, LAYOUT_COVERV3ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_notification, LAYOUT_DIALOGALERTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_content, LAYOUT_EMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_chooser_activity, LAYOUT_ENVIRONMENTCHOOSERACTIVITY);
    // fragment_carousel is mapped like every other layout. Only its switch case is different,
    // because that case builds CarouselBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_activity, LAYOUT_FRAGMENTCONTAINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_settings, LAYOUT_FRAGMENTMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newcontentlist, LAYOUT_FRAGMENTNEWCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.igoles_competitions, LAYOUT_IGOLESCOMPETITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_std, LAYOUT_INCLUDETOOLBARSTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_login_activity, LAYOUT_MENULOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_login_web, LAYOUT_MENULOGINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_view, LAYOUT_MULTIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_view_horizontal, LAYOUT_MULTIVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_bar, LAYOUT_PAGERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_news, LAYOUT_RELATEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_caption, LAYOUT_ROWCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header, LAYOUT_ROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_club, LAYOUT_ROWHEADERCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_igoles, LAYOUT_ROWIGOLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_header, LAYOUT_ROWIMAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_related_new, LAYOUT_ROWRELATEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scoreboard, LAYOUT_ROWSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_share_icons, LAYOUT_ROWSHAREICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticker_md, LAYOUT_ROWTICKERMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticker_xs, LAYOUT_ROWTICKERXS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_walkthrough_new_item, LAYOUT_ROWWALKTHROUGHNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_walkthrough_notification_footer, LAYOUT_ROWWALKTHROUGHNOTIFICATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_walkthrough_notification_header, LAYOUT_ROWWALKTHROUGHNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_walkthrough_notification_item, LAYOUT_ROWWALKTHROUGHNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scoreboard_view, LAYOUT_SCOREBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_line, LAYOUT_SECTIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_menu, LAYOUT_SECTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_view, LAYOUT_SERVICESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_choice, LAYOUT_SETTINGCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_grouptitle, LAYOUT_SETTINGGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_navigation, LAYOUT_SETTINGNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_bar, LAYOUT_SHAREBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_view, LAYOUT_SLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_full, LAYOUT_STORYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_grid_footer, LAYOUT_STORYGRIDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_horizontal, LAYOUT_STORYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_horizontal_club, LAYOUT_STORYHORIZONTALCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_horizontal_footer, LAYOUT_STORYHORIZONTALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_horizontal_second_subtitle, LAYOUT_STORYHORIZONTALSECONDSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_html_widget, LAYOUT_STORYHTMLWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_lv, LAYOUT_STORYLV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_lv_simple, LAYOUT_STORYLVSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_md, LAYOUT_STORYMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_md_horizontal, LAYOUT_STORYMDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_md_simple, LAYOUT_STORYMDSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_scoreboard, LAYOUT_STORYSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_slider_view, LAYOUT_STORYSLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_ultraplano_footer, LAYOUT_STORYULTRAPLANOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_vanguardia_vertical, LAYOUT_STORYVANGUARDIAVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_vertical, LAYOUT_STORYVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_vertical_club, LAYOUT_STORYVERTICALCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_vertical_footer, LAYOUT_STORYVERTICALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_vertical_invert, LAYOUT_STORYVERTICALINVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_nav_view, LAYOUT_TABNAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view, LAYOUT_TABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_story_view, LAYOUT_TEXTSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walkthrough_new, LAYOUT_VIEWWALKTHROUGHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walkthrough_notifications, LAYOUT_VIEWWALKTHROUGHNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walkthrough_update, LAYOUT_VIEWWALKTHROUGHUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walkthrough_welcome, LAYOUT_VIEWWALKTHROUGHWELCOME);
  }
  
  /**
   * Builds bindings for internal numbers 1 to 50. Each case accepts only the exact tag string
   * "layout/<name>_0" and then constructs the binding class for that layout from the component and
   * the root view. The component may be whatever the caller passes in. A wrong tag throws, and a
   * number with no case here falls through to return null. getDataBinder calls this method only
   * when (n - 1) / 50 is 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch compares against the LAYOUT_ constants, so each case label must stay a
    // compile-time constant. The internal number, not the resource id, selects the case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHATBOT: {
        // The check is String.equals on the constant, which returns false for a null tag or a
        // non-String tag without throwing. Only the "_0" suffix matches here, so a root view
        // tagged with any other variant of this layout falls to the exception below.
        if ("layout/activity_chatbot_0".equals(tag)) {
          return new ActivityChatbotBindingImpl(component, view);
        }
        // The message includes the tag that was actually received, which makes a mismatch between
        // inflated layout and requested layout id visible. Example: asking for activity_chatbot on
        // a view tagged "layout/adv_view_0" fails with that tag in the message.
        throw new IllegalArgumentException("The tag for activity_chatbot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIWEB: {
        if ("layout/activity_multiweb_0".equals(tag)) {
          return new ActivityMultiwebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiweb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walkthrough_0".equals(tag)) {
          return new ActivityWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVVIEW: {
        if ("layout/adv_view_0".equals(tag)) {
          return new AdvViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERV3ACTIVITY: {
        if ("layout/cover_v3_activity_0".equals(tag)) {
          return new CoverV3ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_v3_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTNOTIFICATION: {
        if ("layout/dialog_alert_notification_0".equals(tag)) {
          return new DialogAlertNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYCONTENT: {
        if ("layout/empty_content_0".equals(tag)) {
          return new EmptyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ENVIRONMENTCHOOSERACTIVITY: {
        if ("layout/environment_chooser_activity_0".equals(tag)) {
          return new EnvironmentChooserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for environment_chooser_activity is invalid. Received: " + tag);
      }
      // The tag is still the layout's own name, "layout/fragment_carousel_0", even though the
      // binding class is CarouselBindingImpl.
      case  LAYOUT_FRAGMENTCAROUSEL: {
        if ("layout/fragment_carousel_0".equals(tag)) {
          return new CarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERACTIVITY: {
        if ("layout/fragment_container_activity_0".equals(tag)) {
          return new FragmentContainerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSETTINGS: {
        if ("layout/fragment_menu_settings_0".equals(tag)) {
          return new FragmentMenuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_settings is invalid. Received: " + tag);
      }
      // This case checks the fragment_newcontentlist tag and builds ContentListBindingImpl. A
      // search by layout name will not find this binding class.
      case  LAYOUT_FRAGMENTNEWCONTENTLIST: {
        if ("layout/fragment_newcontentlist_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newcontentlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_IGOLESCOMPETITIONS: {
        if ("layout/igoles_competitions_0".equals(tag)) {
          return new IgolesCompetitionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for igoles_competitions is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARSTD: {
        if ("layout/include_toolbar_std_0".equals(tag)) {
          return new IncludeToolbarStdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_std is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULOGINACTIVITY: {
        if ("layout/menu_login_activity_0".equals(tag)) {
          return new MenuLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULOGINWEB: {
        if ("layout/menu_login_web_0".equals(tag)) {
          return new MenuLoginWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_login_web is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIVIEW: {
        if ("layout/multi_view_0".equals(tag)) {
          return new MultiViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIVIEWHORIZONTAL: {
        if ("layout/multi_view_horizontal_0".equals(tag)) {
          return new MultiViewHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_view_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERBAR: {
        if ("layout/pager_bar_0".equals(tag)) {
          return new PagerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDNEWS: {
        if ("layout/related_news_0".equals(tag)) {
          return new RelatedNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCAPTION: {
        if ("layout/row_caption_0".equals(tag)) {
          return new RowCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_caption is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEADER: {
        if ("layout/row_header_0".equals(tag)) {
          return new RowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEADERCLUB: {
        if ("layout/row_header_club_0".equals(tag)) {
          return new RowHeaderClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_header_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIGOLES: {
        if ("layout/row_igoles_0".equals(tag)) {
          return new RowIgolesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_igoles is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGEHEADER: {
        if ("layout/row_image_header_0".equals(tag)) {
          return new RowImageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRELATEDNEW: {
        if ("layout/row_related_new_0".equals(tag)) {
          return new RowRelatedNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_related_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCOREBOARD: {
        if ("layout/row_scoreboard_0".equals(tag)) {
          return new RowScoreboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_scoreboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHAREICONS: {
        if ("layout/row_share_icons_0".equals(tag)) {
          return new RowShareIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_share_icons is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTICKERMD: {
        if ("layout/row_ticker_md_0".equals(tag)) {
          return new RowTickerMdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticker_md is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTICKERXS: {
        if ("layout/row_ticker_xs_0".equals(tag)) {
          return new RowTickerXsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticker_xs is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALKTHROUGHNEWITEM: {
        if ("layout/row_walkthrough_new_item_0".equals(tag)) {
          return new RowWalkthroughNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_walkthrough_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALKTHROUGHNOTIFICATIONFOOTER: {
        if ("layout/row_walkthrough_notification_footer_0".equals(tag)) {
          return new RowWalkthroughNotificationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_walkthrough_notification_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALKTHROUGHNOTIFICATIONHEADER: {
        if ("layout/row_walkthrough_notification_header_0".equals(tag)) {
          return new RowWalkthroughNotificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_walkthrough_notification_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALKTHROUGHNOTIFICATIONITEM: {
        if ("layout/row_walkthrough_notification_item_0".equals(tag)) {
          return new RowWalkthroughNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_walkthrough_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREBOARDVIEW: {
        if ("layout/scoreboard_view_0".equals(tag)) {
          return new ScoreboardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scoreboard_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONLINE: {
        if ("layout/section_line_0".equals(tag)) {
          return new SectionLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_line is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONMENU: {
        if ("layout/section_menu_0".equals(tag)) {
          return new SectionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESVIEW: {
        if ("layout/services_view_0".equals(tag)) {
          return new ServicesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGCHOICE: {
        if ("layout/setting_choice_0".equals(tag)) {
          return new SettingChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGGROUPTITLE: {
        if ("layout/setting_grouptitle_0".equals(tag)) {
          return new SettingGrouptitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_grouptitle is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGNAVIGATION: {
        if ("layout/setting_navigation_0".equals(tag)) {
          return new SettingNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREBAR: {
        if ("layout/share_bar_0".equals(tag)) {
          return new ShareBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERVIEW: {
        if ("layout/slider_view_0".equals(tag)) {
          return new SliderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYFULL: {
        if ("layout/story_full_0".equals(tag)) {
          return new StoryFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_full is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYGRIDFOOTER: {
        if ("layout/story_grid_footer_0".equals(tag)) {
          return new StoryGridFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_grid_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYHORIZONTAL: {
        if ("layout/story_horizontal_0".equals(tag)) {
          return new StoryHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_horizontal is invalid. Received: " + tag);
      }
      // This is the last case in this method (internal number 50). A layout numbered 51 or higher
      // cannot be handled here, because getDataBinder routes it to internalGetViewDataBinding1.
      case  LAYOUT_STORYHORIZONTALCLUB: {
        if ("layout/story_horizontal_club_0".equals(tag)) {
          return new StoryHorizontalClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_horizontal_club is invalid. Received: " + tag);
      }
    }
    // This return is reached only for a number between 1 and 50 that has no case above. With the
    // current constants, every number in that range has one.
    return null;
  }

  /**
   * Handles internal numbers 51 to 73, with the same rules as internalGetViewDataBinding0: an
   * exact "layout/<name>_0" tag gives a new binding, a wrong tag throws IllegalArgumentException,
   * and an unmatched number returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case of bucket 1. If it were renumbered to 50 or below, getDataBinder
      // would send it to internalGetViewDataBinding0, find no case there, and return null.
      case  LAYOUT_STORYHORIZONTALFOOTER: {
        if ("layout/story_horizontal_footer_0".equals(tag)) {
          return new StoryHorizontalFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_horizontal_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYHORIZONTALSECONDSUBTITLE: {
        if ("layout/story_horizontal_second_subtitle_0".equals(tag)) {
          return new StoryHorizontalSecondSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_horizontal_second_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYHTMLWIDGET: {
        if ("layout/story_html_widget_0".equals(tag)) {
          return new StoryHtmlWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_html_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYLV: {
        if ("layout/story_lv_0".equals(tag)) {
          return new StoryLvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_lv is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYLVSIMPLE: {
        if ("layout/story_lv_simple_0".equals(tag)) {
          return new StoryLvSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_lv_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYMD: {
        if ("layout/story_md_0".equals(tag)) {
          return new StoryMdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_md is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYMDHORIZONTAL: {
        if ("layout/story_md_horizontal_0".equals(tag)) {
          return new StoryMdHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_md_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYMDSIMPLE: {
        if ("layout/story_md_simple_0".equals(tag)) {
          return new StoryMdSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_md_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYSCOREBOARD: {
        if ("layout/story_scoreboard_0".equals(tag)) {
          return new StoryScoreboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_scoreboard is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYSLIDERVIEW: {
        if ("layout/story_slider_view_0".equals(tag)) {
          return new StorySliderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_slider_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYULTRAPLANOFOOTER: {
        if ("layout/story_ultraplano_footer_0".equals(tag)) {
          return new StoryUltraplanoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_ultraplano_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVANGUARDIAVERTICAL: {
        if ("layout/story_vanguardia_vertical_0".equals(tag)) {
          return new StoryVanguardiaVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_vanguardia_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVERTICAL: {
        if ("layout/story_vertical_0".equals(tag)) {
          return new StoryVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVERTICALCLUB: {
        if ("layout/story_vertical_club_0".equals(tag)) {
          return new StoryVerticalClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_vertical_club is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVERTICALFOOTER: {
        if ("layout/story_vertical_footer_0".equals(tag)) {
          return new StoryVerticalFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_vertical_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVERTICALINVERT: {
        if ("layout/story_vertical_invert_0".equals(tag)) {
          return new StoryVerticalInvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_vertical_invert is invalid. Received: " + tag);
      }
      case  LAYOUT_TABNAVVIEW: {
        if ("layout/tab_nav_view_0".equals(tag)) {
          return new TabNavViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_nav_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEW: {
        if ("layout/tab_view_0".equals(tag)) {
          return new TabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSTORYVIEW: {
        if ("layout/text_story_view_0".equals(tag)) {
          return new TextStoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_story_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWALKTHROUGHNEW: {
        if ("layout/view_walkthrough_new_0".equals(tag)) {
          return new ViewWalkthroughNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_walkthrough_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWALKTHROUGHNOTIFICATIONS: {
        if ("layout/view_walkthrough_notifications_0".equals(tag)) {
          return new ViewWalkthroughNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_walkthrough_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWALKTHROUGHUPDATE: {
        if ("layout/view_walkthrough_update_0".equals(tag)) {
          return new ViewWalkthroughUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_walkthrough_update is invalid. Received: " + tag);
      }
      // The last case, number 73. A new layout placed after it alphabetically gets 74, which is
      // still bucket 1 ((74 - 1) / 50 = 1), so its case goes here.
      case  LAYOUT_VIEWWALKTHROUGHWELCOME: {
        if ("layout/view_walkthrough_welcome_0".equals(tag)) {
          return new ViewWalkthroughWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_walkthrough_welcome is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number from 51 to 100 that has no case in the switch. Numbers
    // 74 to 100 currently end here.
    return null;
  }

  /**
   * Main lookup used by the data binding runtime. The result is one of three things: null for a
   * resource id this mapper does not know, a new binding when the id is known and the root tag
   * matches, or an exception when the tag is missing or wrong. A new binding object is created on
   * every call, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an unknown key. That 0 is how a foreign
    // layout id is detected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are ours. An unknown id skips the tag checks entirely and returns
    // null, so a view from another module's layout is never rejected here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known to be ours. A null tag throws this plain
      // RuntimeException, which is different from the IllegalArgumentException thrown later for a
      // tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Chooses the switch method by integer division. Internal number 1 gives (1 - 1) / 50 = 0,
      // 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 73 gives 72 / 50 = 1. A number of 101 or
      // more would give 2, match no case here, and return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the id. The runtime can then try the mappers
    // returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. For an id this mapper knows, it only checks
   * that the first view has a tag, and in every case it returns null, whatever the tag holds. So
   * none of these 73 layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This also means views[0] below is
    // never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of any other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on a known layout throws, even though the
        // method would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id, backed by
   * InnerLayoutIdLookup. 0 means "unknown", matching the convention of the resource-id table, so
   * callers can treat 0 as not found. Only the exact "layout/<name>_0" strings listed in that
   * table give a nonzero result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. This keeps the method from forcing
    // InnerLayoutIdLookup to load for a null tag.
    if (tag == null) {
      return 0;
    }
    // This first access loads and fills the InnerLayoutIdLookup holder class. The tag map is
    // therefore built only when a tag lookup is first needed, not when DataBinderMapperImpl itself
    // is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing key would
    // throw a NullPointerException, so the lookup must stay split this way.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its property name through InnerBrLookup. Ids 0 to 53 each
   * have a name. Any other id, including a negative one, returns null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag map, the first call loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids may appear alongside this module's: the base
   * adapters mapper from androidx.databinding and a second one from the adapters library imported
   * by package. Each call builds a new list holding new mapper instances, so callers that keep the
   * result do not share it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.inqbarna.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable id table. It is a separate static nested class, so Java
   * initializes it, and fills the array, only on the first access to sKeys from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 54 equals the entry count, ids 0 through 53.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0 maps to "_all", which comes first in the alphabetical order. The other 53 names
      // follow in ascending alphabetical order, and each gets the next integer, so the ids stay
      // dense and a new name shifts the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "activated");
      sKeys.put(2, "active");
      sKeys.put(3, "adapter");
      // "backgroudColor" and "backgroundColor" are two separate keys, 4 and 5, and each resolves
      // only to its own string.
      sKeys.put(4, "backgroudColor");
      sKeys.put(5, "backgroundColor");
      sKeys.put(6, "bottomPadding");
      sKeys.put(7, "closeDrawers");
      sKeys.put(8, "commentsIcon");
      sKeys.put(9, "count");
      sKeys.put(10, "currentItem");
      sKeys.put(11, "currentPosition");
      sKeys.put(12, "decorations");
      sKeys.put(13, "displayHomeIcon");
      sKeys.put(14, "expanded");
      sKeys.put(15, "favIcon");
      sKeys.put(16, "favIconId");
      sKeys.put(17, "forceHide");
      sKeys.put(18, "handler");
      sKeys.put(19, "handlers");
      sKeys.put(20, "imgResource");
      sKeys.put(21, "interceptor");
      sKeys.put(22, "items");
      sKeys.put(23, "layoutWidth");
      sKeys.put(24, "leftVisibility");
      sKeys.put(25, "loading");
      sKeys.put(26, "local");
      sKeys.put(27, "locationsData");
      sKeys.put(28, "lockMode");
      sKeys.put(29, "logo");
      sKeys.put(30, "model");
      sKeys.put(31, "navigationContentDescription");
      sKeys.put(32, "navigationIcon");
      sKeys.put(33, "offerHandler");
      sKeys.put(34, "pageIndex");
      sKeys.put(35, "readmeLaterVisible");
      sKeys.put(36, "refreshing");
      sKeys.put(37, "relatedNews");
      sKeys.put(38, "rightVisibility");
      sKeys.put(39, "rootGroup");
      sKeys.put(40, "scoreboard");
      sKeys.put(41, "scoreboardMatch");
      sKeys.put(42, "selected");
      sKeys.put(43, "setting");
      sKeys.put(44, "shareBarVisible");
      sKeys.put(45, "shareHandler");
      sKeys.put(46, "shareIcons");
      sKeys.put(47, "showCounter");
      sKeys.put(48, "sidePadding");
      sKeys.put(49, "stateMatch");
      sKeys.put(50, "story");
      sKeys.put(51, "title");
      sKeys.put(52, "visibility");
      sKeys.put(53, "visitor");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is initialized on its first access,
   * separately from the outer class and from InnerBrLookup. It holds the same 73 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the "layout/<name>_0" tag strings that the switch cases
   * compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * java.util.HashMap rounds a requested capacity of 73 up to 128 buckets, with a resize
     * threshold of 96 at the default load factor. All 73 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key must match, character for character, the string the corresponding switch case
      // compares with equals. If the two drift apart, getLayoutId returns 0 for tags that
      // getDataBinder accepts.
      sKeys.put("layout/activity_chatbot_0", com.lordetia.core.R.layout.activity_chatbot);
      sKeys.put("layout/activity_multiweb_0", com.lordetia.core.R.layout.activity_multiweb);
      sKeys.put("layout/activity_news_list_0", com.lordetia.core.R.layout.activity_news_list);
      sKeys.put("layout/activity_walkthrough_0", com.lordetia.core.R.layout.activity_walkthrough);
      sKeys.put("layout/adv_view_0", com.lordetia.core.R.layout.adv_view);
      sKeys.put("layout/cover_v3_activity_0", com.lordetia.core.R.layout.cover_v3_activity);
      sKeys.put("layout/dialog_alert_notification_0", com.lordetia.core.R.layout.dialog_alert_notification);
      sKeys.put("layout/empty_content_0", com.lordetia.core.R.layout.empty_content);
      sKeys.put("layout/environment_chooser_activity_0", com.lordetia.core.R.layout.environment_chooser_activity);
      sKeys.put("layout/fragment_carousel_0", com.lordetia.core.R.layout.fragment_carousel);
      sKeys.put("layout/fragment_container_activity_0", com.lordetia.core.R.layout.fragment_container_activity);
      sKeys.put("layout/fragment_menu_0", com.lordetia.core.R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_settings_0", com.lordetia.core.R.layout.fragment_menu_settings);
      sKeys.put("layout/fragment_newcontentlist_0", com.lordetia.core.R.layout.fragment_newcontentlist);
      sKeys.put("layout/fragment_settings_0", com.lordetia.core.R.layout.fragment_settings);
      sKeys.put("layout/igoles_competitions_0", com.lordetia.core.R.layout.igoles_competitions);
      sKeys.put("layout/include_toolbar_std_0", com.lordetia.core.R.layout.include_toolbar_std);
      sKeys.put("layout/menu_login_activity_0", com.lordetia.core.R.layout.menu_login_activity);
      sKeys.put("layout/menu_login_web_0", com.lordetia.core.R.layout.menu_login_web);
      sKeys.put("layout/multi_view_0", com.lordetia.core.R.layout.multi_view);
      sKeys.put("layout/multi_view_horizontal_0", com.lordetia.core.R.layout.multi_view_horizontal);
      sKeys.put("layout/pager_bar_0", com.lordetia.core.R.layout.pager_bar);
      sKeys.put("layout/related_news_0", com.lordetia.core.R.layout.related_news);
      sKeys.put("layout/row_caption_0", com.lordetia.core.R.layout.row_caption);
      sKeys.put("layout/row_header_0", com.lordetia.core.R.layout.row_header);
      sKeys.put("layout/row_header_club_0", com.lordetia.core.R.layout.row_header_club);
      sKeys.put("layout/row_igoles_0", com.lordetia.core.R.layout.row_igoles);
      sKeys.put("layout/row_image_header_0", com.lordetia.core.R.layout.row_image_header);
      sKeys.put("layout/row_related_new_0", com.lordetia.core.R.layout.row_related_new);
      sKeys.put("layout/row_scoreboard_0", com.lordetia.core.R.layout.row_scoreboard);
      sKeys.put("layout/row_share_icons_0", com.lordetia.core.R.layout.row_share_icons);
      sKeys.put("layout/row_ticker_md_0", com.lordetia.core.R.layout.row_ticker_md);
      sKeys.put("layout/row_ticker_xs_0", com.lordetia.core.R.layout.row_ticker_xs);
      sKeys.put("layout/row_walkthrough_new_item_0", com.lordetia.core.R.layout.row_walkthrough_new_item);
      sKeys.put("layout/row_walkthrough_notification_footer_0", com.lordetia.core.R.layout.row_walkthrough_notification_footer);
      sKeys.put("layout/row_walkthrough_notification_header_0", com.lordetia.core.R.layout.row_walkthrough_notification_header);
      sKeys.put("layout/row_walkthrough_notification_item_0", com.lordetia.core.R.layout.row_walkthrough_notification_item);
      sKeys.put("layout/scoreboard_view_0", com.lordetia.core.R.layout.scoreboard_view);
      sKeys.put("layout/section_line_0", com.lordetia.core.R.layout.section_line);
      sKeys.put("layout/section_menu_0", com.lordetia.core.R.layout.section_menu);
      sKeys.put("layout/services_view_0", com.lordetia.core.R.layout.services_view);
      sKeys.put("layout/setting_choice_0", com.lordetia.core.R.layout.setting_choice);
      sKeys.put("layout/setting_grouptitle_0", com.lordetia.core.R.layout.setting_grouptitle);
      sKeys.put("layout/setting_navigation_0", com.lordetia.core.R.layout.setting_navigation);
      sKeys.put("layout/share_bar_0", com.lordetia.core.R.layout.share_bar);
      sKeys.put("layout/slider_view_0", com.lordetia.core.R.layout.slider_view);
      sKeys.put("layout/story_full_0", com.lordetia.core.R.layout.story_full);
      sKeys.put("layout/story_grid_footer_0", com.lordetia.core.R.layout.story_grid_footer);
      sKeys.put("layout/story_horizontal_0", com.lordetia.core.R.layout.story_horizontal);
      sKeys.put("layout/story_horizontal_club_0", com.lordetia.core.R.layout.story_horizontal_club);
      sKeys.put("layout/story_horizontal_footer_0", com.lordetia.core.R.layout.story_horizontal_footer);
      sKeys.put("layout/story_horizontal_second_subtitle_0", com.lordetia.core.R.layout.story_horizontal_second_subtitle);
      sKeys.put("layout/story_html_widget_0", com.lordetia.core.R.layout.story_html_widget);
      sKeys.put("layout/story_lv_0", com.lordetia.core.R.layout.story_lv);
      sKeys.put("layout/story_lv_simple_0", com.lordetia.core.R.layout.story_lv_simple);
      sKeys.put("layout/story_md_0", com.lordetia.core.R.layout.story_md);
      sKeys.put("layout/story_md_horizontal_0", com.lordetia.core.R.layout.story_md_horizontal);
      sKeys.put("layout/story_md_simple_0", com.lordetia.core.R.layout.story_md_simple);
      sKeys.put("layout/story_scoreboard_0", com.lordetia.core.R.layout.story_scoreboard);
      sKeys.put("layout/story_slider_view_0", com.lordetia.core.R.layout.story_slider_view);
      sKeys.put("layout/story_ultraplano_footer_0", com.lordetia.core.R.layout.story_ultraplano_footer);
      sKeys.put("layout/story_vanguardia_vertical_0", com.lordetia.core.R.layout.story_vanguardia_vertical);
      sKeys.put("layout/story_vertical_0", com.lordetia.core.R.layout.story_vertical);
      sKeys.put("layout/story_vertical_club_0", com.lordetia.core.R.layout.story_vertical_club);
      sKeys.put("layout/story_vertical_footer_0", com.lordetia.core.R.layout.story_vertical_footer);
      sKeys.put("layout/story_vertical_invert_0", com.lordetia.core.R.layout.story_vertical_invert);
      sKeys.put("layout/tab_nav_view_0", com.lordetia.core.R.layout.tab_nav_view);
      sKeys.put("layout/tab_view_0", com.lordetia.core.R.layout.tab_view);
      sKeys.put("layout/text_story_view_0", com.lordetia.core.R.layout.text_story_view);
      sKeys.put("layout/view_walkthrough_new_0", com.lordetia.core.R.layout.view_walkthrough_new);
      sKeys.put("layout/view_walkthrough_notifications_0", com.lordetia.core.R.layout.view_walkthrough_notifications);
      sKeys.put("layout/view_walkthrough_update_0", com.lordetia.core.R.layout.view_walkthrough_update);
      // The last of the 73 entries. If a duplicate key were put here, the later put would silently
      // replace the earlier value and the map would hold fewer entries than the layouts it should
      // cover.
      sKeys.put("layout/view_walkthrough_welcome_0", com.lordetia.core.R.layout.view_walkthrough_welcome);
    }
  }
}
