/*
 * Static helpers for navigation and content display that keep no state of their own. The goTo
 * methods route a menu item either to a separate activity (radio, top lists, web browser) or to a
 * fragment replacement inside CoverActivity, recording a tracking visualization along the way.
 * startDetailActivity chooses between the in-app browser, publishing an OpenDetailEvent, and
 * launching DetailActivity at the element's position in a list. The getters pick photos by
 * orientation and replace an opinion's photo and epigraph with those of its first author.
 */
package com.lordetia.core.helper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.widget.ListView;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.CoverActivity;
import com.lordetia.core.activity.DetailActivity;
import com.lordetia.core.activity.RadioActivity;
import com.lordetia.core.activity.TopListsActivity;
import com.lordetia.core.activity.WebBrowserActivity;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.callback.FakeTabListener;
import com.lordetia.core.callback.GodoTabListener;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.NavigationMenuItem;
import com.lordetia.core.model.Photo;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.TrackingVisualization;
import com.lordetia.core.model.event.OpenDetailEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Se encarga de gestionar el contenido de los diferentes elementos que se muestran
 * en cada vista segun el menu de navegacion usado.
 *
 */
public class ContentHelper {

    private static final String TAG = "ContentHelper";

    /**
     * Abre la url con el navegador externo definido por el context
     * para el item de navegacion.
     *
     * @param ctx          context
     * @param menuItem menu
     */
    public static void openInExternalBrowser(Context ctx, NavigationMenuItem menuItem) {
        // Hands the url to whatever activity handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if there is none.
        ctx.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(menuItem.getUrl())));
    }

    /**
     * Reinicia el contenido de la aplicación para mostrar los datos de la sección portada
     *
     * @param activity Activity
     */
    public static void goToCover(CoverActivity activity) {
        // reload cover data
        activity.replaceCoverFragment(activity.getString(R.string.ws_cover_suffix));
    }

    /**
     * Muestra los datos del servicio especificado utilizando el navegador adecuado.
     *
     * @param activity    Activity
     * @param menuItem NavigationMenuItem
     */
    public static void goToService(CoverActivity activity, NavigationMenuItem menuItem) {
        Settings settings = Settings.getInstance();
        BaseApplication application = activity.getBaseApplication();

        // equals is called on the setting, so the menu item id may be null but the configured
        // radio id may not.
        if (settings.getRadioMDId().equals(menuItem.getId())) {
            // The drawers are closed only on this path, before leaving for RadioActivity.
            activity.closeDrawers();

            application.track(TrackingVisualization.RADIO);
            activity.startActivity(RadioActivity.from(activity, menuItem.getUrl()));

        } else {
            application.track(TrackingVisualization.SERVICE, menuItem.getLabel());

            // normal service navigation
            activity.startActivity(WebBrowserActivity.from(activity, menuItem.getUrl(), menuItem.getLabel()));
        }
    }

    public static void goToSection(CoverActivity activity, NavigationMenuItem menuItem) {
        // load section advertising
        activity.loadAdvertising(null, false);

        Settings settings = Settings.getInstance();

        // Same equality rule as for the radio id. A match opens TopListsActivity for a result; any
        // other item replaces the section fragment in place.
        if (settings.getTopListsId().equals(menuItem.getId())) {
            activity.closeDrawers();

            activity.startActivityForResult(TopListsActivity.from(activity, menuItem.getUrl()), 1);
        } else {
            activity.setActionBarTitle(menuItem.getLabel());

            if (settings.isTabsEnabled()) {
                // preselect first tab
                ActionBar actionBar = activity.getSupportActionBar();
                // getSupportActionBar and getTabAt(0) are not null-checked, so this path expects
                // an action bar with at least one tab. The order matters: selectTab runs while
                // FakeTabListener is attached, and GodoTabListener is put back only after the
                // explicit replaceSectionFragment, so this selection goes through FakeTabListener
                // and not GodoTabListener.
                ActionBar.Tab tab = actionBar.getTabAt(0);
                tab.setTabListener(new FakeTabListener());
                actionBar.selectTab(tab);

                // real fragment replacement
                activity.replaceSectionFragment(menuItem.getUrl(), false);

                // recover tab listener
                tab.setTabListener(new GodoTabListener(activity));
            } else {
                activity.replaceSectionFragment(menuItem.getUrl(), false);
            }

            // tracking
            activity.getBaseApplication().track(TrackingVisualization.SECTION, menuItem.getLabel());

        }
    }

    /**
     * A null element is ignored. Types that report opening externally for this link go to
     * WebBrowserActivity, but only with a non-empty link; otherwise nothing happens. Every other
     * element, including one with no content type, is published as an OpenDetailEvent flagged with
     * whether ctx is a CoverActivity.
     */
    public static void startDetailActivity(Context ctx, Element element) {
        if (element != null) {
            ContentType elementContentType = element.getContentType();

            if (elementContentType != null && elementContentType.isOpenedInExternalBrowser(element.getLink())) {
                if (!TextUtils.isEmpty(element.getLink())) {
                    // start inside
                    if (elementContentType == ContentType.EVENT) {
                        // TRACKING
                        BaseApplication application = ((BaseActivity)ctx).getBaseApplication();
                        application.track(TrackingVisualization.CALENDAR, element.getTitle(), "Calendario");
                    }
                    ctx.startActivity(WebBrowserActivity.from(ctx, element.getLink(), element.getTitle()));
                }
            } else {
                EventBusHelper.registerPublish(new ContentHelper(), new OpenDetailEvent(element, (ctx instanceof CoverActivity)));
            }
        }
    }

    /**
     * The position falls back to 0 when no entry's id matches, so DetailActivity opens at the
     * first entry. For example, ids a, b, c with element b give position 1. Null entries are
     * skipped, but each non-null entry's id must be non-null.
     */
    public static void startDetailActivity(BaseActivity ctx, Element element, ArrayList<Element> elements) {
        int position = 0;

        // find position of the element in this block elements list
        for (int i = 0; i < elements.size(); i++) {
            Element e = elements.get(i);
            if (e != null && e.getId().equals(element.getId())) {
                position = i;
                break;
            }
        }

        // tracking ga
        ctx.getBaseApplication().track(TrackingVisualization.DETAIL, element.getTitle(), element.getSection());

        ctx.startActivityForResult(DetailActivity.from(ctx, elements, position), 1);
    }

    /**
     * Landscape picks the large photo, otherwise the small one. The result can be null, which
     * loadDetailPhoto in StoryDetailFragment checks for.
     */
    public static Photo getDetailPhoto(ContentDetail detail) {
        return Settings.getInstance().isLandscape() ? detail.getPhotoLarge() : detail.getPhotoSmall();
    }

    /**
     * An opinion with a first author returns that author's photo, even if it is null. An opinion
     * without an author falls through to the element's own photo.
     */
    public static Photo getElementPhoto(Element element) {
        // if an opinion, get the photo of its first author
        if (element.getContentType() == ContentType.OPINION) {
            Author firstAuthor = element.getFirstAuthor();
            if (firstAuthor != null) {
                return firstAuthor.getPhoto();
            }
        }

        Photo photo;

        // otherwise get its own photo

        if (Settings.getInstance().isLandscape()) {
            // get landscape photo if available
            photo = element.getPhotoLarge();
            // In landscape the large photo is used only if it has a non-empty url. Otherwise the
            // small photo is returned, whatever the orientation.
            if (photo != null && !TextUtils.isEmpty(photo.getUrl())) {
                return photo;
            }
        }

        photo = element.getPhotoSmall();
        return photo;
    }

    /**
     * Same opinion rule as getElementPhoto: the first author's signature replaces the epigraph,
     * and without an author the element's own epigraph is used.
     */
    public static String getElementEpigraph(Element element) {
        // if an opinion, get the signature of its first author
        if (element.getContentType() == ContentType.OPINION) {
            Author firstAuthor = element.getFirstAuthor();
            if (firstAuthor != null) {
                return firstAuthor.getSignature();
            }
        }

        // otherwise get its own epigraph
        return element.getEpigraph();
    }

    /**
     * Opinion lists use a fixed divider color instead of the theme's. setDividerHeight has to come
     * after setDivider, because setDivider resets the height to the drawable's intrinsic height.
     */
    public static void configureContentListView(Context ctx, ListView listView, Theme theme, boolean isOpinion) {
        LogHelper.v(TAG, "Configuring listview for theme: " + theme.toString());

        Resources res = ctx.getResources();
        listView.setSelector(android.R.color.transparent);
        listView.setBackgroundColor(res.getColor(theme.getContentBackgroundResId()));
        if (!isOpinion) {
            listView.setDivider(new ColorDrawable(res.getColor(theme.getListDividerColorResId())));
        } else {
            listView.setDivider(new ColorDrawable(res.getColor(R.color.detail_opinion_divider)));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listView.setFooterDividersEnabled(true);
        }
        listView.setDividerHeight(1);
    }

    /**
     * Wraps a plain element list in a Block whose template is forced to vertical-list.
     */
    public static Block initBlockFromArray(List<Element> items) {
        Block block = new Block();

        // overwrite template to define element list
        block.setTemplate("vertical-list");

        // add elements
        block.addAll(items);

        return block;
    }
}
