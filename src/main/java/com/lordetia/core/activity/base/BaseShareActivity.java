/*
 * Builds share entries in the options menu from the available providers, and turns a selected
 * entry into either a provider share dialog or a system chooser, then reports the share to
 * analytics. On phones the providers sit inside the share submenu. On tablets the share item is
 * hidden and each provider becomes its own always-visible action. Entries use the provider id as
 * the item id, so shareContentFromItem can map a selected item back with GigyaProvider.fromId. The
 * open dialog is kept so onPause can dismiss it.
 */
package com.lordetia.core.activity.base;

import android.content.Intent;
import android.net.Uri;
import androidx.core.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;

import com.lordetia.core.R;
import com.lordetia.core.dialog.ShareDialog;
import com.lordetia.core.helper.AnalyticsHelper;
import com.lordetia.core.model.GigyaProvider;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.ShareRequest;
import com.lordetia.core.model.TrackingSocial;
import com.lordetia.core.model.business.UserBO;

import java.util.ArrayList;

public class BaseShareActivity extends BaseNavigationDrawerActivity {

    /**
     * Group id given to every provider entry and more-options entry added here, in both the phone
     * and the tablet layout.
     */
    protected static final int SHARE_ACTION_GROUP = 1;

    private ShareDialog mShareDialog;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share, menu);

        MenuItem shareMenu = menu.findItem(R.id.action_share);

        ArrayList<GigyaProvider> providers = GigyaProvider.getAvailableProviders(this);

        // The phone branch puts dark icons inside the submenu; the tablet branch puts light icons
        // on the action bar.
        if (!Settings.getInstance().isTabletEnabled()) {
            SubMenu subMenu = shareMenu.getSubMenu();
            for (GigyaProvider provider : providers) {
                MenuItem subItem = subMenu.add(SHARE_ACTION_GROUP, provider.getId(), Menu.NONE, provider.getTitle());
                subItem.setIcon(provider.getDarkDrawableId());
            }

            // Added after the provider loop, so the more-options entry always comes last in the
            // submenu.
            subMenu.add(SHARE_ACTION_GROUP, R.id.more_options_provider, Menu.NONE, getResources().getString(R.string.more_));
        } else {
            shareMenu.setVisible(false);

            for (GigyaProvider provider : providers) {
                MenuItem subItem = menu.add(SHARE_ACTION_GROUP, provider.getId(), Menu.NONE, provider.getTitle());
                MenuItemCompat.setShowAsAction(subItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
                subItem.setIcon(provider.getLightDrawableId());
            }

            // Also added after the providers, so on tablets it is the last share action.
            MenuItem subItem = menu.add(SHARE_ACTION_GROUP, R.id.more_options_provider, Menu.NONE, getResources().getString(R.string.more_));
            MenuItemCompat.setShowAsAction(subItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
            subItem.setIcon(R.drawable.ic_action_share_mas);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mShareDialog != null) {
            mShareDialog.dismiss();
            mShareDialog = null;
        }
    }

    protected void shareContentFromItem(String title, String url, MenuItem item, String contentType) {
        // Stays empty when the item id maps to no provider, and that empty value is still passed
        // to tracking below.
        String network = "";

        if (item.getItemId() != R.id.more_options_provider) {
            GigyaProvider provider = GigyaProvider.fromId(item.getItemId());
            if (provider != null) {
                UserBO bo = getBaseApplication().newUserBO();
                ShareRequest shareRequest = new ShareRequest(title, url, provider.getCode());
                // Stored so onPause can dismiss the dialog if the activity leaves the foreground.
                mShareDialog = bo.showShareDialog(this, shareRequest);
                network = provider.getTitle();
            }
        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setData(Uri.parse(url));
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            sendIntent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
            network = getResources().getString(R.string.other_channels);
        }

        // Tracking is skipped only when the content type maps to no social type.
        TrackingSocial socialType = AnalyticsHelper.analtyicsSocialTypeFromContentType(contentType);
        if(socialType != null){
            getBaseApplication().track(socialType, network);
        }
    }
}
