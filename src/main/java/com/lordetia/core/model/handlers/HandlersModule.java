/*
 * Supplies the click, share, toolbar, share-offer and widget-URL handlers for injection, and lets
 * callers swap any of them through a builder. The builder writes each override into this module's
 * fields. Every provide method returns that override when it is set, and otherwise builds a fresh
 * default on each call. The default click handlers only post events on the bus, tagged with the
 * owner's id. The default share handler records tracker events and then launches an Android send
 * or view intent for WhatsApp, Twitter or Facebook.
 */
package com.lordetia.core.model.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.Owner;
import com.lordetia.core.R;
import com.lordetia.core.Utils;
import com.lordetia.core.data.DefaultShareOfferHandler;
import com.lordetia.core.data.DefaultToolbarHandler;
import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.event.HeaderClickEvent;
import com.lordetia.core.model.event.RelatedNewEvent;
import com.lordetia.core.model.event.StoryClickedEvent;
import com.lordetia.core.viewmodel.story.RelatedNewsVM;
import com.lordetia.core.viewmodel.story.StoryView;
import com.squareup.otto.Bus;

import java.util.List;

import dagger.Provides;

import timber.log.Timber;

@dagger.Module
public class HandlersModule {
    /**
     * Each override starts null, which means the matching provide method builds its default.
     */
    private StdHandlers mStdHandlers = null;
    private MenuHandler mMenuHandler = null;
    private ShareHandler mShareHandler = null;
    private ToolbarHandler mToolbarHandler = null;
    private ShareOfferHandler mShareOfferHandler = null;
    private WBHolder.WidgetUrlInterceptor mWidgetUrlInterceptor = null;

    /**
     * The builder wraps a new module whose overrides are all unset.
     */
    public static Builder builder() {
        return new Builder(new HandlersModule());
    }

    public static class Builder {
        private final HandlersModule mModule;

        private Builder(HandlersModule module) {
            mModule = module;
        }

        public Builder setStdHandlers(StdHandlers handlers) {
            mModule.mStdHandlers = handlers;
            return this;
        }

        public Builder setMenuHandlers(MenuHandler handlers) {
            mModule.mMenuHandler = handlers;
            return this;
        }

        public Builder setShareHandlers(ShareHandler handlers) {
            mModule.mShareHandler = handlers;
            return this;
        }

        public Builder setToolbarHandler(ToolbarHandler handler) {
            mModule.mToolbarHandler = handler;
            return this;
        }

        public Builder setShareOfferHandler(ShareOfferHandler handler) {
            mModule.mShareOfferHandler = handler;
            return this;
        }

        public Builder setWidgetInterceptor(WBHolder.WidgetUrlInterceptor interceptor) {
            mModule.mWidgetUrlInterceptor = interceptor;
            return this;
        }

        /**
         * Returns the same module the setters wrote into, so any setter left uncalled leaves that
         * handler on its default.
         */
        public HandlersModule build() {
            return mModule;
        }
    }

    /**
     * Returns the caller's override when set; otherwise builds a new default that posts on this
     * bus for this owner.
     */
    @Provides
    StdHandlers provideStdHandlers(Bus eventBus, Owner owner){
        if (mStdHandlers != null) return mStdHandlers;
        return new DefaultStdHandlers(eventBus, owner);
    }

    /**
     * Each callback ignores a null argument and otherwise posts exactly one event on the bus.
     */
    private static class DefaultStdHandlers implements StdHandlers{

        private Bus mEventBus;
        private Owner mOwner;

        public DefaultStdHandlers(Bus eventBus, Owner owner){
            mEventBus = eventBus;
            mOwner = owner;
        }

        @Override
        public void onCellClicked(StoryView storyView) {
            if(storyView != null){
                // The owner's id is read at each click. The final false marks a plain cell click,
                // and the comments callback posts the same event type with true.
                mEventBus.post(new StoryClickedEvent(storyView, mOwner.uniqueId(), false));
            }
        }

        @Override
        public void onCommentsClicked(StoryView storyView) {
            if(storyView != null){
                mEventBus.post(new StoryClickedEvent(storyView, mOwner.uniqueId(), true));

            }
        }

        @Override
        public void onRelatedNewClicked(RelatedNewsVM.RowRelatedNewVM relatedNewsVM) {
            if(relatedNewsVM !=null) {
                mEventBus.post(new RelatedNewEvent(relatedNewsVM, mOwner.uniqueId()));
            }
        }

        @Override
        public void onHeaderClicked(StoryView storyView) {
            if(storyView != null){
                // Unlike the other callbacks, this event carries only the story, with no owner id.
                mEventBus.post(new HeaderClickEvent(storyView));
            }
        }

    }

    @Provides
    MenuHandler provideMenuHandlers(Bus eventBus) {
        if (mMenuHandler != null) return mMenuHandler;
        return new DefaultMenuHandlers(eventBus);
    }

    @Provides
    ShareHandler provideShareHandlers(Context context) {
        if (mShareHandler != null) return mShareHandler;
        return new DefaultShareIconsHandler(context);
    }

    @Provides
    ToolbarHandler provideToolbarHandler(Context context, Bus bus) {
        if (mToolbarHandler != null) return mToolbarHandler;
        return new DefaultToolbarHandler(context,bus);
    }

    @Provides
    ShareOfferHandler provideShareOfferHandler(Context context, Bus bus) {
        if (mShareOfferHandler != null) return mShareOfferHandler;
        return new DefaultShareOfferHandler(context, bus);
    }

    @Provides
    WBHolder.WidgetUrlInterceptor provideLocalWidgetInterceptor() {
        if (mWidgetUrlInterceptor != null) return mWidgetUrlInterceptor;
        return new DefaultWidgetInterceptor();
    }

    /**
     * Answers false for every URL, so no widget URL is intercepted.
     */
    private static class DefaultWidgetInterceptor implements WBHolder.WidgetUrlInterceptor {
        @Override
        public boolean shouldOverrideUrl(String url) {
            return false;
        }
    }

    private static class DefaultShareIconsHandler implements ShareHandler {

        private Context mContext;
        /**
         * Fetched once from the application globals at construction and used by every share
         * method.
         */
        private final GodoTracker mAppTrackers;

        public DefaultShareIconsHandler(Context context) {
            mAppTrackers = BaseApplication.globals(context).getAppTrackers();
            mContext = context;
        }

        @Override
        public void onShareWhatsapp(String url) {
            // The WhatsApp, Twitter and Facebook shares each record a tracker event and a DMP
            // event before launching; the default share records neither here.
            mAppTrackers.sendEvent("social", "compartir-whatsapp", "bottom");
            mAppTrackers.sendDmpEvent("whatsappshare",mContext.getString(R.string.dmp_social_id));
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Pinning the package restricts the send to WhatsApp. If it is not installed,
            // startActivity throws ActivityNotFoundException, which is caught below to show a
            // toast instead.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, url );
            try {
                mContext.startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                Timber.d("Whatsapp isn't installed");
                Toast.makeText(mContext,"You must have whatsapp installed to share with it", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onShareTwitter(String url) throws ActivityNotFoundException {
            mAppTrackers.sendEvent("social", "compartir-twitter", "bottom");
            mAppTrackers.sendDmpEvent("twittertweet",mContext.getString(R.string.dmp_social_id));
            String tweetUrl = String.format("https://twitter.com/intent/tweet?url=%s", url);
            Intent intent  = new Intent(Intent.ACTION_VIEW,Uri.parse(tweetUrl));
            // Every activity able to view the link is checked. One whose lowercase package name
            // starts with com.twitter is pinned, and with several matches the last one wins. With
            // no match, the intent stays open to any viewer, such as a browser.
            List<ResolveInfo> matches = mContext.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                    intent.setPackage(info.activityInfo.packageName);
                }
            }
            // Not caught here: if nothing handles the intent, ActivityNotFoundException reaches
            // the caller, as the throws clause declares.
            mContext.startActivity(intent);
        }

        @Override
        public void onShareFacebook(String url) {
            mAppTrackers.sendEvent("social", "compartir-facebook", "bottom");
            mAppTrackers.sendDmpEvent("facebookshare",mContext.getString(R.string.dmp_social_id));
            try{
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                // Targets the Facebook app first; if it is missing, the catch falls back to the
                // web sharer.
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.setType("text/plain");
                facebookIntent.putExtra(Intent.EXTRA_TEXT, url);
                mContext.startActivity(facebookIntent);
            } catch (ActivityNotFoundException e) {
                startsFacebookOnBrowser(url);
            }
        }

        /**
         * Opens the web sharer with the URL as its u parameter. An ActivityNotFoundException here
         * is not caught and reaches the share caller.
         */
        private void startsFacebookOnBrowser(String url) throws ActivityNotFoundException {
            String facebookUrl = String.format("https://www.facebook.com/sharer/sharer.php?u=%s", url);
            Intent intent  = new Intent(Intent.ACTION_VIEW,Uri.parse(facebookUrl));
            mContext.startActivity(intent);
        }

        @Override
        public void onShareDefault(String url) {
            Utils.shareUrl(mContext,url, "noticia");
        }
    }
}
