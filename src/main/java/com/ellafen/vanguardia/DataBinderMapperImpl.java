/*
 * Resolves Android layout resource IDs and root-view tags to the typed binding classes for seventy
 * layouts, and answers the reverse lookups asked of a mapper. A call to getDataBinder first turns
 * the resource ID into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one string expected for that layout before building the binding.
 * getLayoutId goes the other way, from tag string to resource ID, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric property ID into its name through InnerBrLookup. Every table
 * is static and filled once in a static initializer, so instances hold no state of their own.
 */
package com.ellafen.vanguardia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.databinding.ActivityArticleDetailBindingImpl;
import com.ellafen.vanguardia.databinding.ActivityHomeBindingImpl;
import com.ellafen.vanguardia.databinding.ActivityWalkthroughBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleAdPlaceholderBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleAperturaCanalBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleAuthorRowBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardAperturaFotoP1BindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardAperturaFotoP2BindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardBrandlabBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardCarruselBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardDibujoBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardHeaderBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardInterviewBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardLacontraBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardMedioBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardMedioCompactBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardMedioLacontraBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardMedioOpinionBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardOpinionBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardPrintedEditionBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardReportajeBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardSemaphoreBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardServicesBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardTickerBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardVerticalBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardVerticalInvertBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardVerticalLooseBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleBoardVisualBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleFakeUnimplementedBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleHtmlBoxBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleUnknownBindingImpl;
import com.ellafen.vanguardia.databinding.ArticleWidgetMdBindingImpl;
import com.ellafen.vanguardia.databinding.EmptyContentBindingImpl;
import com.ellafen.vanguardia.databinding.EpigraphHeaderBindingImpl;
import com.ellafen.vanguardia.databinding.FragmentArticleDetailBindingImpl;
import com.ellafen.vanguardia.databinding.FragmentArticlesListBindingImpl;
import com.ellafen.vanguardia.databinding.FragmentContainerActivityBindingImpl;
import com.ellafen.vanguardia.databinding.FragmentMenuBindingImpl;
import com.ellafen.vanguardia.databinding.FragmentMenuSettingsBindingImpl;
import com.ellafen.vanguardia.databinding.FragmentNotificationsBindingImpl;
import com.ellafen.vanguardia.databinding.HomeContentBindingImpl;
import com.ellafen.vanguardia.databinding.InboxFragmentBindingImpl;
import com.ellafen.vanguardia.databinding.ItemBookmarkBindingImpl;
import com.ellafen.vanguardia.databinding.ItemCarruselDefaultBindingImpl;
import com.ellafen.vanguardia.databinding.ItemCarruselOpinionBindingImpl;
import com.ellafen.vanguardia.databinding.ItemCommentsBindingImpl;
import com.ellafen.vanguardia.databinding.ItemIconBindingImpl;
import com.ellafen.vanguardia.databinding.ItemInboxMessageBindingImpl;
import com.ellafen.vanguardia.databinding.ItemNewsLinksBindingImpl;
import com.ellafen.vanguardia.databinding.ItemRelatedLinkBindingImpl;
import com.ellafen.vanguardia.databinding.ItemRelatedNewBindingImpl;
import com.ellafen.vanguardia.databinding.ItemScoreboardBindingImpl;
import com.ellafen.vanguardia.databinding.ItemSemaphoreBindingImpl;
import com.ellafen.vanguardia.databinding.ItemSemaphoreListBindingImpl;
import com.ellafen.vanguardia.databinding.ItemTickerBindingImpl;
import com.ellafen.vanguardia.databinding.MenuLoginActivityBindingImpl;
import com.ellafen.vanguardia.databinding.MenuLoginWebBindingImpl;
import com.ellafen.vanguardia.databinding.RowWalkthroughNewItemBindingImpl;
import com.ellafen.vanguardia.databinding.RowWalkthroughNotificationFooterBindingImpl;
import com.ellafen.vanguardia.databinding.RowWalkthroughNotificationHeaderBindingImpl;
import com.ellafen.vanguardia.databinding.RowWalkthroughNotificationItemBindingImpl;
import com.ellafen.vanguardia.databinding.SectionLineBindingImpl;
import com.ellafen.vanguardia.databinding.SectionSublineBindingImpl;
import com.ellafen.vanguardia.databinding.TabNavViewBindingImpl;
import com.ellafen.vanguardia.databinding.ToolbarBindingImpl;
import com.ellafen.vanguardia.databinding.ViewWalkthroughEditionBindingImpl;
import com.ellafen.vanguardia.databinding.ViewWalkthroughNewBindingImpl;
import com.ellafen.vanguardia.databinding.ViewWalkthroughNotificationsBindingImpl;
import com.ellafen.vanguardia.databinding.ViewWalkthroughUpdateBindingImpl;
import com.ellafen.vanguardia.databinding.ViewWalkthroughWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel records of the same seventy layouts in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four plus the import. If the
 * switch case is left out, getDataBinder falls out of the switch and returns null for a layout the
 * lookup reports as known. If the tag entry is left out, getLayoutId answers 0 for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run from 1 to 70 with no gaps or repeats, in alphabetical order of the layout
   * file names. The constants, the static puts, the switch cases and the tag entries therefore all
   * list layouts in the same sequence. Zero must stay unused, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder treats only values above 0 as a hit. A constant of 0 would
   * make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 3;

  private static final int LAYOUT_ARTICLEADPLACEHOLDER = 4;

  private static final int LAYOUT_ARTICLEAPERTURACANAL = 5;

  private static final int LAYOUT_ARTICLEAUTHORROW = 6;

  private static final int LAYOUT_ARTICLEBOARDAPERTURAFOTOP1 = 7;

  private static final int LAYOUT_ARTICLEBOARDAPERTURAFOTOP2 = 8;

  private static final int LAYOUT_ARTICLEBOARDBRANDLAB = 9;

  private static final int LAYOUT_ARTICLEBOARDCARRUSEL = 10;

  private static final int LAYOUT_ARTICLEBOARDDIBUJO = 11;

  private static final int LAYOUT_ARTICLEBOARDHEADER = 12;

  private static final int LAYOUT_ARTICLEBOARDINTERVIEW = 13;

  private static final int LAYOUT_ARTICLEBOARDLACONTRA = 14;

  private static final int LAYOUT_ARTICLEBOARDMEDIO = 15;

  private static final int LAYOUT_ARTICLEBOARDMEDIOCOMPACT = 16;

  private static final int LAYOUT_ARTICLEBOARDMEDIOLACONTRA = 17;

  private static final int LAYOUT_ARTICLEBOARDMEDIOOPINION = 18;

  private static final int LAYOUT_ARTICLEBOARDOPINION = 19;

  private static final int LAYOUT_ARTICLEBOARDPRINTEDEDITION = 20;

  private static final int LAYOUT_ARTICLEBOARDREPORTAJE = 21;

  private static final int LAYOUT_ARTICLEBOARDSEMAPHORE = 22;

  private static final int LAYOUT_ARTICLEBOARDSERVICES = 23;

  private static final int LAYOUT_ARTICLEBOARDTICKER = 24;

  private static final int LAYOUT_ARTICLEBOARDVERTICAL = 25;

  private static final int LAYOUT_ARTICLEBOARDVERTICALINVERT = 26;

  private static final int LAYOUT_ARTICLEBOARDVERTICALLOOSE = 27;

  private static final int LAYOUT_ARTICLEBOARDVISUAL = 28;

  private static final int LAYOUT_ARTICLEFAKEUNIMPLEMENTED = 29;

  private static final int LAYOUT_ARTICLEHTMLBOX = 30;

  private static final int LAYOUT_ARTICLEUNKNOWN = 31;

  private static final int LAYOUT_ARTICLEWIDGETMD = 32;

  private static final int LAYOUT_EMPTYCONTENT = 33;

  private static final int LAYOUT_EPIGRAPHHEADER = 34;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 35;

  private static final int LAYOUT_FRAGMENTARTICLESLIST = 36;

  private static final int LAYOUT_FRAGMENTCONTAINERACTIVITY = 37;

  private static final int LAYOUT_FRAGMENTMENU = 38;

  private static final int LAYOUT_FRAGMENTMENUSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 40;

  private static final int LAYOUT_HOMECONTENT = 41;

  private static final int LAYOUT_INBOXFRAGMENT = 42;

  private static final int LAYOUT_ITEMBOOKMARK = 43;

  private static final int LAYOUT_ITEMCARRUSELDEFAULT = 44;

  private static final int LAYOUT_ITEMCARRUSELOPINION = 45;

  private static final int LAYOUT_ITEMCOMMENTS = 46;

  private static final int LAYOUT_ITEMICON = 47;

  private static final int LAYOUT_ITEMINBOXMESSAGE = 48;

  private static final int LAYOUT_ITEMNEWSLINKS = 49;

  private static final int LAYOUT_ITEMRELATEDLINK = 50;

  private static final int LAYOUT_ITEMRELATEDNEW = 51;

  private static final int LAYOUT_ITEMSCOREBOARD = 52;

  private static final int LAYOUT_ITEMSEMAPHORE = 53;

  private static final int LAYOUT_ITEMSEMAPHORELIST = 54;

  private static final int LAYOUT_ITEMTICKER = 55;

  private static final int LAYOUT_MENULOGINACTIVITY = 56;

  private static final int LAYOUT_MENULOGINWEB = 57;

  private static final int LAYOUT_ROWWALKTHROUGHNEWITEM = 58;

  private static final int LAYOUT_ROWWALKTHROUGHNOTIFICATIONFOOTER = 59;

  private static final int LAYOUT_ROWWALKTHROUGHNOTIFICATIONHEADER = 60;

  private static final int LAYOUT_ROWWALKTHROUGHNOTIFICATIONITEM = 61;

  private static final int LAYOUT_SECTIONLINE = 62;

  private static final int LAYOUT_SECTIONSUBLINE = 63;

  private static final int LAYOUT_TABNAVVIEW = 64;

  private static final int LAYOUT_TOOLBAR = 65;

  private static final int LAYOUT_VIEWWALKTHROUGHEDITION = 66;

  private static final int LAYOUT_VIEWWALKTHROUGHNEW = 67;

  private static final int LAYOUT_VIEWWALKTHROUGHNOTIFICATIONS = 68;

  private static final int LAYOUT_VIEWWALKTHROUGHUPDATE = 69;

  /**
   * The highest index, 70, equals the number of layouts and the capacity passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the InnerLayoutIdLookup map, so one more layout would take index
   * 71 and both capacities would fall one short.
   */
  private static final int LAYOUT_VIEWWALKTHROUGHWELCOME = 70;

  /**
   * Maps each R.layout resource ID, an arbitrary int, to a compact index from 1 to 70 so the
   * switch in getDataBinder can branch on small constants. Initial capacity 70 fits every entry
   * the static block adds, so the backing arrays do not grow during class setup. After class
   * initialization the table is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Each put pairs a resource ID with its index. The order of the puts does not affect lookups,
    // because SparseIntArray keeps its keys sorted and finds them by binary search. A key put
    // twice would keep only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_ad_placeholder, LAYOUT_ARTICLEADPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_apertura_canal, LAYOUT_ARTICLEAPERTURACANAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_author_row, LAYOUT_ARTICLEAUTHORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_apertura_foto_p1, LAYOUT_ARTICLEBOARDAPERTURAFOTOP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_apertura_foto_p2, LAYOUT_ARTICLEBOARDAPERTURAFOTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_brandlab, LAYOUT_ARTICLEBOARDBRANDLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_carrusel, LAYOUT_ARTICLEBOARDCARRUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_dibujo, LAYOUT_ARTICLEBOARDDIBUJO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_header, LAYOUT_ARTICLEBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_interview, LAYOUT_ARTICLEBOARDINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_lacontra, LAYOUT_ARTICLEBOARDLACONTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_medio, LAYOUT_ARTICLEBOARDMEDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_medio_compact, LAYOUT_ARTICLEBOARDMEDIOCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_medio_lacontra, LAYOUT_ARTICLEBOARDMEDIOLACONTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_medio_opinion, LAYOUT_ARTICLEBOARDMEDIOOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_opinion, LAYOUT_ARTICLEBOARDOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_printed_edition, LAYOUT_ARTICLEBOARDPRINTEDEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_reportaje, LAYOUT_ARTICLEBOARDREPORTAJE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_semaphore, LAYOUT_ARTICLEBOARDSEMAPHORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_services, LAYOUT_ARTICLEBOARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_ticker, LAYOUT_ARTICLEBOARDTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_vertical, LAYOUT_ARTICLEBOARDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_vertical_invert, LAYOUT_ARTICLEBOARDVERTICALINVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_vertical_loose, LAYOUT_ARTICLEBOARDVERTICALLOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_board_visual, LAYOUT_ARTICLEBOARDVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_fake_unimplemented, LAYOUT_ARTICLEFAKEUNIMPLEMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_html_box, LAYOUT_ARTICLEHTMLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_unknown, LAYOUT_ARTICLEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.article_widget_md, LAYOUT_ARTICLEWIDGETMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.empty_content, LAYOUT_EMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.epigraph_header, LAYOUT_EPIGRAPHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.fragment_articles_list, LAYOUT_FRAGMENTARTICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.fragment_container_activity, LAYOUT_FRAGMENTCONTAINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.fragment_menu_settings, LAYOUT_FRAGMENTMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.home_content, LAYOUT_HOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.inbox_fragment, LAYOUT_INBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_carrusel_default, LAYOUT_ITEMCARRUSELDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_carrusel_opinion, LAYOUT_ITEMCARRUSELOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_inbox_message, LAYOUT_ITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_news_links, LAYOUT_ITEMNEWSLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_related_link, LAYOUT_ITEMRELATEDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_related_new, LAYOUT_ITEMRELATEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_scoreboard, LAYOUT_ITEMSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_semaphore, LAYOUT_ITEMSEMAPHORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_semaphore_list, LAYOUT_ITEMSEMAPHORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.item_ticker, LAYOUT_ITEMTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.menu_login_activity, LAYOUT_MENULOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.menu_login_web, LAYOUT_MENULOGINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.row_walkthrough_new_item, LAYOUT_ROWWALKTHROUGHNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.row_walkthrough_notification_footer, LAYOUT_ROWWALKTHROUGHNOTIFICATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.row_walkthrough_notification_header, LAYOUT_ROWWALKTHROUGHNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.row_walkthrough_notification_item, LAYOUT_ROWWALKTHROUGHNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.section_line, LAYOUT_SECTIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.section_subline, LAYOUT_SECTIONSUBLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.tab_nav_view, LAYOUT_TABNAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.view_walkthrough_edition, LAYOUT_VIEWWALKTHROUGHEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.view_walkthrough_new, LAYOUT_VIEWWALKTHROUGHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.view_walkthrough_notifications, LAYOUT_VIEWWALKTHROUGHNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.view_walkthrough_update, LAYOUT_VIEWWALKTHROUGHUPDATE);
    // Last of the seventy puts. The count here must match the LAYOUT_ constants and the switch
    // cases for every layout to resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.vanguardia.R.layout.view_walkthrough_welcome, LAYOUT_VIEWWALKTHROUGHWELCOME);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The steps run in a fixed
   * order: translate layoutId to an internal index, return null if the layout is not one of the
   * seventy, demand a tag on the root, then compare that tag with the one string expected for the
   * layout. For example, R.layout.toolbar maps to 65, and a root tagged "layout/toolbar_0" yields
   * a new ToolbarBindingImpl over that view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource ID not put in the static block comes back as 0 from SparseIntArray.get. That
    // sends control straight to the final return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices 1 to 70 exist in the table, so this test separates known layouts from unknown
    // ones. An unknown layout gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view whose layout is
      // outside the table returns null instead of failing. The tag is held as an Object, and any
      // value that is not an equal String fails every equals check below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is rejected here with a RuntimeException before
      // the switch. The per-layout branches therefore never see null, and a missing tag never
      // reaches their IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Branches on the internal index, with one case per LAYOUT_ constant. Every case either
      // returns a new binding or throws. Control leaves the switch only for an index that has no
      // case, and then reaches the final return null.
      switch(localizedLayoutId) {
        // Index 1 accepts only "layout/activity_article_detail_0". A tag such as
        // "layout/activity_article_detail_1", or the same text in different letter case, falls
        // through to the throw.
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          // The string literal is the receiver of equals, so the test works for a tag of any type
          // and cannot throw. Only the exact text with the _0 suffix passes.
          if ("layout/activity_article_detail_0".equals(tag)) {
            // A fresh binding is built on each call and nothing here caches one per view, so
            // calling twice for the same view yields two distinct objects.
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          // A tag that is present but differs from the expected literal is reported here. The
          // message names the layout and echoes the received tag through string concatenation,
          // which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new ActivityWalkthroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEADPLACEHOLDER: {
          if ("layout/article_ad_placeholder_0".equals(tag)) {
            return new ArticleAdPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_ad_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEAPERTURACANAL: {
          if ("layout/article_apertura_canal_0".equals(tag)) {
            return new ArticleAperturaCanalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_apertura_canal is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEAUTHORROW: {
          if ("layout/article_author_row_0".equals(tag)) {
            return new ArticleAuthorRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_author_row is invalid. Received: " + tag);
        }
        // Indices 7 and 8 differ only by the p1/p2 suffix, in both the resource name and the tag.
        // Swapping the two literals would build the wrong binding class without raising any error.
        case  LAYOUT_ARTICLEBOARDAPERTURAFOTOP1: {
          if ("layout/article_board_apertura_foto_p1_0".equals(tag)) {
            return new ArticleBoardAperturaFotoP1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_apertura_foto_p1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDAPERTURAFOTOP2: {
          if ("layout/article_board_apertura_foto_p2_0".equals(tag)) {
            return new ArticleBoardAperturaFotoP2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_apertura_foto_p2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDBRANDLAB: {
          if ("layout/article_board_brandlab_0".equals(tag)) {
            return new ArticleBoardBrandlabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_brandlab is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDCARRUSEL: {
          if ("layout/article_board_carrusel_0".equals(tag)) {
            return new ArticleBoardCarruselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_carrusel is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDDIBUJO: {
          if ("layout/article_board_dibujo_0".equals(tag)) {
            return new ArticleBoardDibujoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_dibujo is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDHEADER: {
          if ("layout/article_board_header_0".equals(tag)) {
            return new ArticleBoardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDINTERVIEW: {
          if ("layout/article_board_interview_0".equals(tag)) {
            return new ArticleBoardInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDLACONTRA: {
          if ("layout/article_board_lacontra_0".equals(tag)) {
            return new ArticleBoardLacontraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_lacontra is invalid. Received: " + tag);
        }
        // Indices 15 to 18 share the article_board_medio prefix. Each tag literal is matched
        // whole, so "layout/article_board_medio_0" never matches a medio_compact root, and the
        // reverse holds too.
        case  LAYOUT_ARTICLEBOARDMEDIO: {
          if ("layout/article_board_medio_0".equals(tag)) {
            return new ArticleBoardMedioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_medio is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDMEDIOCOMPACT: {
          if ("layout/article_board_medio_compact_0".equals(tag)) {
            return new ArticleBoardMedioCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_medio_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDMEDIOLACONTRA: {
          if ("layout/article_board_medio_lacontra_0".equals(tag)) {
            return new ArticleBoardMedioLacontraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_medio_lacontra is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDMEDIOOPINION: {
          if ("layout/article_board_medio_opinion_0".equals(tag)) {
            return new ArticleBoardMedioOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_medio_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDOPINION: {
          if ("layout/article_board_opinion_0".equals(tag)) {
            return new ArticleBoardOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDPRINTEDEDITION: {
          if ("layout/article_board_printed_edition_0".equals(tag)) {
            return new ArticleBoardPrintedEditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_printed_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDREPORTAJE: {
          if ("layout/article_board_reportaje_0".equals(tag)) {
            return new ArticleBoardReportajeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_reportaje is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDSEMAPHORE: {
          if ("layout/article_board_semaphore_0".equals(tag)) {
            return new ArticleBoardSemaphoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_semaphore is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDSERVICES: {
          if ("layout/article_board_services_0".equals(tag)) {
            return new ArticleBoardServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDTICKER: {
          if ("layout/article_board_ticker_0".equals(tag)) {
            return new ArticleBoardTickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_ticker is invalid. Received: " + tag);
        }
        // Indices 25 to 27 share the article_board_vertical prefix. As with the medio group,
        // whole-string equality keeps the plain, invert and loose variants apart.
        case  LAYOUT_ARTICLEBOARDVERTICAL: {
          if ("layout/article_board_vertical_0".equals(tag)) {
            return new ArticleBoardVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDVERTICALINVERT: {
          if ("layout/article_board_vertical_invert_0".equals(tag)) {
            return new ArticleBoardVerticalInvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_vertical_invert is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDVERTICALLOOSE: {
          if ("layout/article_board_vertical_loose_0".equals(tag)) {
            return new ArticleBoardVerticalLooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_vertical_loose is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEBOARDVISUAL: {
          if ("layout/article_board_visual_0".equals(tag)) {
            return new ArticleBoardVisualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_board_visual is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEFAKEUNIMPLEMENTED: {
          if ("layout/article_fake_unimplemented_0".equals(tag)) {
            return new ArticleFakeUnimplementedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_fake_unimplemented is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEHTMLBOX: {
          if ("layout/article_html_box_0".equals(tag)) {
            return new ArticleHtmlBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_html_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEUNKNOWN: {
          if ("layout/article_unknown_0".equals(tag)) {
            return new ArticleUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEWIDGETMD: {
          if ("layout/article_widget_md_0".equals(tag)) {
            return new ArticleWidgetMdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_widget_md is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCONTENT: {
          if ("layout/empty_content_0".equals(tag)) {
            return new EmptyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EPIGRAPHHEADER: {
          if ("layout/epigraph_header_0".equals(tag)) {
            return new EpigraphHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epigraph_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new FragmentArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLESLIST: {
          if ("layout/fragment_articles_list_0".equals(tag)) {
            return new FragmentArticlesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_articles_list is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECONTENT: {
          if ("layout/home_content_0".equals(tag)) {
            return new HomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXFRAGMENT: {
          if ("layout/inbox_fragment_0".equals(tag)) {
            return new InboxFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARRUSELDEFAULT: {
          if ("layout/item_carrusel_default_0".equals(tag)) {
            return new ItemCarruselDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carrusel_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARRUSELOPINION: {
          if ("layout/item_carrusel_opinion_0".equals(tag)) {
            return new ItemCarruselOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carrusel_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTS: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXMESSAGE: {
          if ("layout/item_inbox_message_0".equals(tag)) {
            return new ItemInboxMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLINKS: {
          if ("layout/item_news_links_0".equals(tag)) {
            return new ItemNewsLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDLINK: {
          if ("layout/item_related_link_0".equals(tag)) {
            return new ItemRelatedLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDNEW: {
          if ("layout/item_related_new_0".equals(tag)) {
            return new ItemRelatedNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREBOARD: {
          if ("layout/item_scoreboard_0".equals(tag)) {
            return new ItemScoreboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scoreboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEMAPHORE: {
          if ("layout/item_semaphore_0".equals(tag)) {
            return new ItemSemaphoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_semaphore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEMAPHORELIST: {
          if ("layout/item_semaphore_list_0".equals(tag)) {
            return new ItemSemaphoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_semaphore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKER: {
          if ("layout/item_ticker_0".equals(tag)) {
            return new ItemTickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticker is invalid. Received: " + tag);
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
        // Cases 58 to 61 and 66 to 70 hold the walkthrough layouts. Each still pairs one tag with
        // one binding class, so renaming one of these layout files means changing its tag literal
        // here and its key in InnerLayoutIdLookup together.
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
        case  LAYOUT_SECTIONLINE: {
          if ("layout/section_line_0".equals(tag)) {
            return new SectionLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_line is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSUBLINE: {
          if ("layout/section_subline_0".equals(tag)) {
            return new SectionSublineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_subline is invalid. Received: " + tag);
        }
        case  LAYOUT_TABNAVVIEW: {
          if ("layout/tab_nav_view_0".equals(tag)) {
            return new TabNavViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_nav_view is invalid. Received: " + tag);
        }
        // Worked case: R.layout.toolbar gives index 65. The tag "layout/toolbar_0" returns a
        // ToolbarBindingImpl, while the tag "layout/toolbar" throws IllegalArgumentException
        // ending in "Received: layout/toolbar".
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALKTHROUGHEDITION: {
          if ("layout/view_walkthrough_edition_0".equals(tag)) {
            return new ViewWalkthroughEditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_walkthrough_edition is invalid. Received: " + tag);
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
        // Index 70 is the last case. An index put in INTERNAL_LAYOUT_ID_LOOKUP without a matching
        // case here would pass every branch and end at the return null below.
        case  LAYOUT_VIEWWALKTHROUGHWELCOME: {
          if ("layout/view_walkthrough_welcome_0".equals(tag)) {
            return new ViewWalkthroughWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_walkthrough_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when a known index has no case in the switch.
    // Callers must therefore handle a null result.
    return null;
  }

  /**
   * Variant for layouts whose inflation produces several sibling root views passed as an array.
   * The guard against a null or empty array runs before anything else, so views[0] below is never
   * read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and a zero-length array are treated alike and yield null, without looking up
    // layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: an unknown ID gives 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are not read
      // here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, including calls for known layouts, since the
    // switch above has no case that returns.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into the R.layout ID it
   * belongs to. For example, "layout/item_icon_0" returns R.layout.item_icon, while
   * "layout/item_icon", or any text that is not one of the seventy keys, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. HashMap would accept a null key, but no
    // entry uses one, so the result would be 0 either way. This early return also avoids
    // initializing InnerLayoutIdLookup if it has not been used yet.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The seventy-entry map is therefore built on the first non-null lookup, not when this mapper
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here. Unboxing happens only for a found
    // value, so a miss never throws a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property ID into its name using InnerBrLookup. IDs 0 to 6 are known: 3
   * returns "model" and 6 returns "toolbar". Any other value, negative ones included, returns
   * null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the holder class is initialized on the first call, not when
    // DataBinderMapperImpl loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers this one depends on, in a fixed order: the library's base adapters
   * mapper first, then the mapper from the adapters package named on the next add. A new list
   * holding new mapper instances is built on every call, so a caller may change the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list's backing array is not grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both entries are created with no-argument constructors, and neither instance is shared with
    // any other call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.inqbarna.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a static nested class it is initialized only
   * when first referenced, so its seven entries are built on demand.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 6 are dense and kept sorted, so SparseArray's binary search finds any of them in
     * at most three comparisons.
     */
    static final SparseArray<String> sKeys;
    static {
      // Capacity 7 matches the seven puts that follow.
      sKeys = new SparseArray<String>(7);
      // Key 0 maps to "_all". Keys 1 to 6 follow in alphabetical order of their names, from "data"
      // to "toolbar".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "displayOptions");
      sKeys.put(3, "model");
      sKeys.put(4, "overlaySpace");
      sKeys.put(5, "smallMode");
      sKeys.put(6, "toolbar");
    }
  }

  /**
   * Holds the table behind getLayoutId. It is keyed by the exact tag strings that getDataBinder
   * compares against, so each key here must match the literal in the corresponding switch case
   * character for character.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;
    static {
      // HashMap rounds capacity 70 up to 128 buckets. At the default load factor of 0.75 the
      // resize threshold is 96, so the seventy puts below never trigger a rehash.
      sKeys = new HashMap<String, Integer>(70);
      // Each value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP maps to an index, so
      // getLayoutId followed by getDataBinder round-trips. For example,
      // "layout/activity_article_detail_0" gives R.layout.activity_article_detail, which gives
      // index 1, whose case accepts that same tag.
      sKeys.put("layout/activity_article_detail_0", com.ellafen.vanguardia.R.layout.activity_article_detail);
      sKeys.put("layout/activity_home_0", com.ellafen.vanguardia.R.layout.activity_home);
      sKeys.put("layout/activity_walkthrough_0", com.ellafen.vanguardia.R.layout.activity_walkthrough);
      sKeys.put("layout/article_ad_placeholder_0", com.ellafen.vanguardia.R.layout.article_ad_placeholder);
      sKeys.put("layout/article_apertura_canal_0", com.ellafen.vanguardia.R.layout.article_apertura_canal);
      sKeys.put("layout/article_author_row_0", com.ellafen.vanguardia.R.layout.article_author_row);
      sKeys.put("layout/article_board_apertura_foto_p1_0", com.ellafen.vanguardia.R.layout.article_board_apertura_foto_p1);
      sKeys.put("layout/article_board_apertura_foto_p2_0", com.ellafen.vanguardia.R.layout.article_board_apertura_foto_p2);
      sKeys.put("layout/article_board_brandlab_0", com.ellafen.vanguardia.R.layout.article_board_brandlab);
      sKeys.put("layout/article_board_carrusel_0", com.ellafen.vanguardia.R.layout.article_board_carrusel);
      sKeys.put("layout/article_board_dibujo_0", com.ellafen.vanguardia.R.layout.article_board_dibujo);
      sKeys.put("layout/article_board_header_0", com.ellafen.vanguardia.R.layout.article_board_header);
      sKeys.put("layout/article_board_interview_0", com.ellafen.vanguardia.R.layout.article_board_interview);
      sKeys.put("layout/article_board_lacontra_0", com.ellafen.vanguardia.R.layout.article_board_lacontra);
      sKeys.put("layout/article_board_medio_0", com.ellafen.vanguardia.R.layout.article_board_medio);
      sKeys.put("layout/article_board_medio_compact_0", com.ellafen.vanguardia.R.layout.article_board_medio_compact);
      sKeys.put("layout/article_board_medio_lacontra_0", com.ellafen.vanguardia.R.layout.article_board_medio_lacontra);
      sKeys.put("layout/article_board_medio_opinion_0", com.ellafen.vanguardia.R.layout.article_board_medio_opinion);
      sKeys.put("layout/article_board_opinion_0", com.ellafen.vanguardia.R.layout.article_board_opinion);
      sKeys.put("layout/article_board_printed_edition_0", com.ellafen.vanguardia.R.layout.article_board_printed_edition);
      sKeys.put("layout/article_board_reportaje_0", com.ellafen.vanguardia.R.layout.article_board_reportaje);
      sKeys.put("layout/article_board_semaphore_0", com.ellafen.vanguardia.R.layout.article_board_semaphore);
      sKeys.put("layout/article_board_services_0", com.ellafen.vanguardia.R.layout.article_board_services);
      sKeys.put("layout/article_board_ticker_0", com.ellafen.vanguardia.R.layout.article_board_ticker);
      sKeys.put("layout/article_board_vertical_0", com.ellafen.vanguardia.R.layout.article_board_vertical);
      sKeys.put("layout/article_board_vertical_invert_0", com.ellafen.vanguardia.R.layout.article_board_vertical_invert);
      sKeys.put("layout/article_board_vertical_loose_0", com.ellafen.vanguardia.R.layout.article_board_vertical_loose);
      sKeys.put("layout/article_board_visual_0", com.ellafen.vanguardia.R.layout.article_board_visual);
      sKeys.put("layout/article_fake_unimplemented_0", com.ellafen.vanguardia.R.layout.article_fake_unimplemented);
      sKeys.put("layout/article_html_box_0", com.ellafen.vanguardia.R.layout.article_html_box);
      sKeys.put("layout/article_unknown_0", com.ellafen.vanguardia.R.layout.article_unknown);
      sKeys.put("layout/article_widget_md_0", com.ellafen.vanguardia.R.layout.article_widget_md);
      sKeys.put("layout/empty_content_0", com.ellafen.vanguardia.R.layout.empty_content);
      sKeys.put("layout/epigraph_header_0", com.ellafen.vanguardia.R.layout.epigraph_header);
      sKeys.put("layout/fragment_article_detail_0", com.ellafen.vanguardia.R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_articles_list_0", com.ellafen.vanguardia.R.layout.fragment_articles_list);
      sKeys.put("layout/fragment_container_activity_0", com.ellafen.vanguardia.R.layout.fragment_container_activity);
      sKeys.put("layout/fragment_menu_0", com.ellafen.vanguardia.R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_settings_0", com.ellafen.vanguardia.R.layout.fragment_menu_settings);
      sKeys.put("layout/fragment_notifications_0", com.ellafen.vanguardia.R.layout.fragment_notifications);
      sKeys.put("layout/home_content_0", com.ellafen.vanguardia.R.layout.home_content);
      sKeys.put("layout/inbox_fragment_0", com.ellafen.vanguardia.R.layout.inbox_fragment);
      sKeys.put("layout/item_bookmark_0", com.ellafen.vanguardia.R.layout.item_bookmark);
      sKeys.put("layout/item_carrusel_default_0", com.ellafen.vanguardia.R.layout.item_carrusel_default);
      sKeys.put("layout/item_carrusel_opinion_0", com.ellafen.vanguardia.R.layout.item_carrusel_opinion);
      sKeys.put("layout/item_comments_0", com.ellafen.vanguardia.R.layout.item_comments);
      sKeys.put("layout/item_icon_0", com.ellafen.vanguardia.R.layout.item_icon);
      sKeys.put("layout/item_inbox_message_0", com.ellafen.vanguardia.R.layout.item_inbox_message);
      sKeys.put("layout/item_news_links_0", com.ellafen.vanguardia.R.layout.item_news_links);
      sKeys.put("layout/item_related_link_0", com.ellafen.vanguardia.R.layout.item_related_link);
      sKeys.put("layout/item_related_new_0", com.ellafen.vanguardia.R.layout.item_related_new);
      sKeys.put("layout/item_scoreboard_0", com.ellafen.vanguardia.R.layout.item_scoreboard);
      sKeys.put("layout/item_semaphore_0", com.ellafen.vanguardia.R.layout.item_semaphore);
      sKeys.put("layout/item_semaphore_list_0", com.ellafen.vanguardia.R.layout.item_semaphore_list);
      sKeys.put("layout/item_ticker_0", com.ellafen.vanguardia.R.layout.item_ticker);
      sKeys.put("layout/menu_login_activity_0", com.ellafen.vanguardia.R.layout.menu_login_activity);
      sKeys.put("layout/menu_login_web_0", com.ellafen.vanguardia.R.layout.menu_login_web);
      sKeys.put("layout/row_walkthrough_new_item_0", com.ellafen.vanguardia.R.layout.row_walkthrough_new_item);
      sKeys.put("layout/row_walkthrough_notification_footer_0", com.ellafen.vanguardia.R.layout.row_walkthrough_notification_footer);
      sKeys.put("layout/row_walkthrough_notification_header_0", com.ellafen.vanguardia.R.layout.row_walkthrough_notification_header);
      sKeys.put("layout/row_walkthrough_notification_item_0", com.ellafen.vanguardia.R.layout.row_walkthrough_notification_item);
      sKeys.put("layout/section_line_0", com.ellafen.vanguardia.R.layout.section_line);
      sKeys.put("layout/section_subline_0", com.ellafen.vanguardia.R.layout.section_subline);
      sKeys.put("layout/tab_nav_view_0", com.ellafen.vanguardia.R.layout.tab_nav_view);
      sKeys.put("layout/toolbar_0", com.ellafen.vanguardia.R.layout.toolbar);
      sKeys.put("layout/view_walkthrough_edition_0", com.ellafen.vanguardia.R.layout.view_walkthrough_edition);
      sKeys.put("layout/view_walkthrough_new_0", com.ellafen.vanguardia.R.layout.view_walkthrough_new);
      sKeys.put("layout/view_walkthrough_notifications_0", com.ellafen.vanguardia.R.layout.view_walkthrough_notifications);
      sKeys.put("layout/view_walkthrough_update_0", com.ellafen.vanguardia.R.layout.view_walkthrough_update);
      // Last of the seventy tag entries. A repeated key would keep only the later value, so one
      // layout's tag would no longer resolve to its own resource ID.
      sKeys.put("layout/view_walkthrough_welcome_0", com.ellafen.vanguardia.R.layout.view_walkthrough_welcome);
    }
  }
}
