/*
 * Downloads a radio section's page and plays its stream. onCreate starts the synchronizer service
 * with the url, and its event fills the page or shows an error. The play button appears only after
 * a successful load; each tap checks whether the radio service is running, stops it or starts it
 * with the page's stream url and title, and turns the icon to match.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.helper.ContextHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.RadioResult;
import com.lordetia.core.model.event.RadioSynchronizedEvent;
import com.lordetia.core.service.RadioService;
import com.lordetia.core.service.RadioSynchronizerService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

/**
 * The radio: its page ({@link RadioSynchronizerService}) and the button that plays or stops its
 * stream ({@link RadioService}, which plays on while its notification is shown).
 */
public class RadioActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RadioActivity";

    private static final String EXTRA_URL = "url";

    private GGProgressView mProgress;
    private ImageView mImage;
    private ImageView mPlayButton;
    private TextView mSection;
    private TextView mTitle;
    private TextView mSubtitle;
    private TextView mSummaryTitle;
    private TextView mSummaryDescription;
    private TextView mAuthorsTitle;
    private TextView mAuthorsDescription;
    private TextView mDescription;

    /**
     * The page from the last successful event; it is set before the play button becomes visible,
     * so a tap finds it set.
     */
    private RadioResult mRadio;

    /**
     * @param url the url of the radio section
     */
    public static Intent from(Context ctx, String url) {
        Intent intent = new Intent(ctx, RadioActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);

        configureUpNavigation();
        setDefaultActionBarTitle();

        mProgress = (GGProgressView) findView(R.id.progress_view);
        mImage = (ImageView) findView(R.id.iv_image);
        mPlayButton = (ImageView) findView(R.id.audio_player);
        mSection = (TextView) findView(R.id.tv_section);
        mTitle = (TextView) findView(R.id.tv_title);
        mSubtitle = (TextView) findView(R.id.tv_subtitle);
        mSummaryTitle = (TextView) findView(R.id.tv_summary_title);
        mSummaryDescription = (TextView) findView(R.id.tv_summary_description);
        mAuthorsTitle = (TextView) findView(R.id.tv_authors_title);
        mAuthorsDescription = (TextView) findView(R.id.tv_authors_description);
        mDescription = (TextView) findView(R.id.tv_description);

        mPlayButton.setOnClickListener(this);
        // Hidden until a page arrives, since playing needs the stream url held in mRadio.
        mPlayButton.setVisibility(View.GONE);

        // The progress view covers the page until the synchronizer's event comes back, as success
        // or error.
        mProgress.show();
        startService(RadioSynchronizerService.from(this, getIntent().getStringExtra(EXTRA_URL)));
    }

    @Subscribe
    public void onRadioSynchronizedEventReceived(RadioSynchronizedEvent event) {
        // On failure the progress view shows its error and the button stays hidden, so nothing can
        // be played.
        if (event.isErrorEvent()) {
            LogHelper.w(TAG, "The radio could not be downloaded");
            mProgress.showError(false);
            return;
        }

        mProgress.hide();
        mRadio = event.getResult();

        ImageHelper.loadImage(this, mRadio.getImage(), mImage);
        // Each field is hidden when its text is empty, so a page without, for example, authors
        // shows no authors heading.
        UiHelper.setTextOrHideIfEmpty(mSection, mRadio.getSection());
        UiHelper.setTextOrHideIfEmpty(mTitle, mRadio.getTitle());
        UiHelper.setTextOrHideIfEmpty(mSubtitle, mRadio.getSubtitle());
        UiHelper.setTextOrHideIfEmpty(mSummaryTitle, mRadio.getSummaryTitle());
        UiHelper.setTextOrHideIfEmpty(mSummaryDescription, mRadio.getSummaryDescription());
        UiHelper.setTextOrHideIfEmpty(mAuthorsTitle, mRadio.getAuthorsTitle());
        UiHelper.setTextOrHideIfEmpty(mAuthorsDescription, mRadio.getAuthorsDescription());
        UiHelper.setTextOrHideIfEmpty(mDescription, mRadio.getDescription());

        mPlayButton.setVisibility(View.VISIBLE);
        // The icon starts from whether the service is already running, so coming back here while
        // the stream plays shows stop rather than play.
        showPlayButton(ContextHelper.isServiceRunning(this, RadioService.class));
    }

    /**
     * The button plays the stream, or stops it while it plays.
     */
    @Override
    public void onClick(View v) {
        // The running service is the only playing state this screen reads, so a stream started on
        // an earlier visit can be stopped here too.
        if (ContextHelper.isServiceRunning(this, RadioService.class)) {
            stopService(new Intent(this, RadioService.class));
            showPlayButton(false);
        } else {
            startService(RadioService.from(this, mRadio.getUrl(), mRadio.getTitle()));
            showPlayButton(true);
        }
    }

    /**
     * Stop icon while playing, play icon otherwise; a tap that starts the service passes true and
     * the button then shows stop.
     */
    private void showPlayButton(boolean playing) {
        mPlayButton.setImageResource(playing ? R.drawable.ic_stop : R.drawable.ic_play);
    }
}
