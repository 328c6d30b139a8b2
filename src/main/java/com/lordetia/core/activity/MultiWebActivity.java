/*
 * Opens web pages in a carousel under a toolbar. The intent brings the page data (or an app link's
 * url) and a category, the flavor factory builds the toolbar model whose right icons call the
 * toolbar handler, and the carousel fragment is added below. While started, the screen listens on
 * its activity bus: section titles and page changes update the toolbar, and the home event goes
 * back.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseAdActivity;
import com.lordetia.core.activity.carousel.CarouselFragment;
import com.lordetia.core.activity.carousel.CarouselViewModel;
import com.lordetia.core.databinding.ActivityMultiwebBinding;
import com.lordetia.core.factory.IMultiWebVM;
import com.lordetia.core.model.event.CarouselSectionTitleEvent;
import com.lordetia.core.model.event.HomeButtonPressedEvent;
import com.lordetia.core.model.event.WbPageChangeEvent;
import com.lordetia.core.model.handlers.ToolbarHandler;
import com.lordetia.core.viewmodel.MultiWebVM;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * Shows web pages (an article and the ones beside it in its list, a section, an app link) in the
 * carousel of {@link CarouselFragment}, under a toolbar with the section's title and its actions (text
 * size, share, comments), which the toolbar handler posts to the carousel.
 */
public class MultiWebActivity extends BaseAdActivity {

    private static final String EXTRA_DATA = "com.lordetia.core.activity.MultiWebActivity.EXTRA_DATA";
    private static final String EXTRA_CATEGORY = "com.lordetia.core.activity.MultiWebActivity.EXTRA_CATEGORY";
    // category 4 means "not forced": the carousel uses the one of the selected url
    private static final int CATEGORY_NOT_FORCED = 4;

    private ActivityMultiwebBinding mBinding;
    private IMultiWebVM mModel;
    private Bus mBus;

    public static Intent getCallingIntent(Context context, CarouselViewModel.WBHolderData data) {
        return getCallingIntent(context, data, CATEGORY_NOT_FORCED);
    }

    public static Intent getCallingIntent(Context context, CarouselViewModel.WBHolderData data, int category) {
        Intent intent = new Intent(context, MultiWebActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_CATEGORY, category);
        return intent;
    }

    /**
     * Builds holder data with only the selected url set.
     */
    public static Intent getCallingIntent(Context context, String url, int category) {
        CarouselViewModel.WBHolderData data = new CarouselViewModel.WBHolderData.Builder()
                .selectedUrl(url)
                .build();
        return getCallingIntent(context, data, category);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_multiweb, getBindingComponent());
        mBus = getActivityComponent().activityBus();

        Intent intent = getIntent();
        // A missing extra reads as not forced, which is what an app link that opens this screen
        // without getCallingIntent gets.
        int category = intent.getIntExtra(EXTRA_CATEGORY, CATEGORY_NOT_FORCED);
        CarouselViewModel.WBHolderData data = intent.getParcelableExtra(EXTRA_DATA);
        if (data == null) {
            // an app link: the page is the intent's data
            data = new CarouselViewModel.WBHolderData.Builder()
                    .selectedUrl(intent.getDataString())
                    .build();
        }

        // The model gets the saved state, so it can restore itself, and the toolbar's own context
        // rather than the activity.
        mModel = BaseApplication.globals(this).flavorFactory()
                .getMultiWebVM(this, savedInstanceState, mBinding.included.toolbar.getContext());
        // MultiWebVM draws the toolbar of categories 0 to 3; the others (the web version's 6) keep its default
        if (category < CATEGORY_NOT_FORCED) {
            mModel.setCategory(category);
        }
        MultiWebVM toolbarModel = (MultiWebVM) mModel;
        // Each icon is stored on the model and read back for its right-menu entry, whose click
        // only forwards to the matching toolbar handler method.
        mModel.setTextZoomIcon(R.drawable.ic_text_zoom);
        mModel.setShareIcon(R.drawable.ic_share);
        mModel.setCommentsIcon(R.drawable.ic_comments);
        ToolbarHandler handler = toolbarModel.getToolbarHandler();
        toolbarModel.addRightMenuIcon(toolbarModel.getTextZoomIcon(), v -> handler.onTextZoomPressed());
        toolbarModel.addRightMenuIcon(toolbarModel.getShareIcon(), v -> handler.onSharePressed());
        toolbarModel.addRightMenuIcon(toolbarModel.getCommentsIcon(), v -> handler.onCommentsPressed());
        // Registering the model with BaseActivity makes its state saved in onSaveInstanceState,
        // next to the owner module's.
        setToolbarModel(toolbarModel);
        setSupportActionBar(mBinding.included.toolbar);
        mBinding.setModel(toolbarModel);

        // On a restore the fragment manager brings back the carousel itself, so adding it again
        // would put a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, CarouselFragment.newInstance(data, category))
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        // Registration lasts from onStart to onStop, so the title, page and home events are
        // handled only while the screen is visible.
        super.onStart();
        mBus.register(this);
        mModel.onStart();
    }

    @Override
    protected void onStop() {
        // Teardown runs in the reverse order of onStart: the model stops before the bus lets go of
        // the screen.
        mModel.onStop();
        mBus.unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onSectionTitle(CarouselSectionTitleEvent event) {
        mModel.setTitle(event.sectionName);
    }

    @Subscribe
    public void onPageChanged(WbPageChangeEvent event) {
        // Each page change brings its own comment count, so the toolbar's figure follows the page
        // on screen.
        mModel.setNumComments(event.getNumComments());
    }

    @Subscribe
    public void onHomeButtonPressed(HomeButtonPressedEvent event) {
        // Goes through BaseActivity.onBackPressed, so a navigation client that overrides back
        // handles the press before the screen closes.
        onBackPressed();
    }
}
