/*
 * Base StoryView that stores the common view state (template name, id, story type, url, share url,
 * device mode, block colour and binding component) and supplies neutral defaults such as
 * wrap-content sizes, zero comments and no locations. Content.createStoryView fills in the id,
 * type, device mode, template name and urls. Later, applyConfiguration runs once: it applies the
 * block colour from the TemplateConfiguration and then calls the subclass's
 * specificConfigurationApply. attachToRoot and detachFromRoot track one root view at a time and
 * notify subclasses through onRootAttached and onRootDetached.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MinimalStoryView implements StoryView {

    private static final boolean DEBUG = false;

    private BindingComponent mBindingComponent;
    private boolean mConfigurationApplied;
    private String mTemplateName;
    private int mBlockColor;
    /**
     * Separate flag because any int, including 0, is a valid colour; hasBlockColor reports whether
     * setBlockColor has ever been called.
     */
    private boolean mColorSet;
    private String mStoryType;
    private String mId;
    private String mUrl;
    private String shareUrl;
    private AtomicInteger mTest = new AtomicInteger();
    /**
     * Holds the one attached root; compare-and-set decides which attach or detach call takes
     * effect.
     */
    private AtomicReference<View> mRoot = new AtomicReference<>();
    private int mDeviceMode;

    @Override
    public int getHorizontalDimension() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getNumComments() {
        return 0;
    }

    @Override
    public int getVerticalDimension() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Attaches only when no root is held. A later attach with another view is ignored until the
     * current root is detached, and onRootAttached runs only when the state really changes.
     */
    public final void attachToRoot(final View root) {
        if (mRoot.compareAndSet(null, root))
            onRootAttached(root);
    }

    /**
     * Detaches only the view that is currently attached; passing any other view changes nothing
     * and fires no callback.
     */
    public final void detachFromRoot(final View root) {
        if (mRoot.compareAndSet(root, null))
            onRootDetached(root);
    }

    private String debugGetViewName(final View view) {
        StringBuilder builder = new StringBuilder(0x40);

        if (view == null)
            builder.append("<null-view>");
        else {
            builder.append(view.getClass().getSimpleName());
            builder.append("[");
            builder.append(Integer.toHexString(view.hashCode()));

            {
                int viewId = view.getId();

                if (-1 != viewId) {
                    Resources resources = view.getResources();

                    builder.append(";");
                    builder.append(resources.getResourceEntryName(viewId));
                }
            }

            builder.append("]");
        }
        return builder.toString();
    }

    @Override
    public void addCustomTags(final View root) {
    }

    @Override
    public boolean hasBlockColor() {
        return mColorSet;
    }

    @Override
    public int getBlockColor() {
        return mBlockColor;
    }

    @Override
    public List<? extends LocationData> getLocations(final boolean hasViewConfig) {
        return Collections.emptyList();
    }

    @Override public void setBlockColor(final int blockColor) {
        mBlockColor = blockColor;
        mColorSet = true;
    }

    @Override public void setShareUrl(final String shareUrl){
        this.shareUrl = shareUrl;
    }

    @Override public String getShareUrl(){
        return shareUrl;
    }

    public MinimalStoryView() {
    }

    public MinimalStoryView(final String id) {
        mId = id;
    }

    protected final void checkConfigurationApplied() {
    }

    @Override public String getUrl() {
        return mUrl;
    }

    @Override public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public  void initConfigurationWithDefaults(Resources res, TemplateConfiguration conf) {
    }

    @Override public String getTemplateName() {
        return mTemplateName;
    }

    @Override public void setTemplateName(String templateName) {
        mTemplateName = templateName;
    }

    protected void onRootDetached(final View view) {
    }

    protected void onRootAttached(final View view) {
    }


    protected abstract void specificConfigurationApply(Resources res, TemplateConfiguration conf);

    @Override
    public final void applyConfiguration(Resources res, TemplateConfiguration configuration) {
        // The flag makes the call one-shot: later calls, even with a different configuration, are
        // ignored, so the view keeps the first configuration it received.
        if(this.mConfigurationApplied == false){
            // Base values go first, so specificConfigurationApply already sees the block colour.
            applyBaseConfigurations(configuration);
            specificConfigurationApply(res, configuration);
            this.mConfigurationApplied = true;
        }
    }

    @Override public String getStoryType() {
        return mStoryType;
    }


    /**
     * Package-private so only code in this package, such as Content.createStoryView, can set it.
     */
    void setStoryType(final String storyType) {
        mStoryType = storyType;
    }

    @Override
    public final int getDeviceMode() {
      return mDeviceMode;
    }

    public void setDeviceMode(final int deviceMode) {
        mDeviceMode = deviceMode;
    }

    @Override
    public String getId() {
        return mId;
    }

    /**
     * Adds the features which depend on TemplateConfiguration, if needed.
     * @param conf the TemplateConfiguration provider.
     */
    private void applyBaseConfigurations(TemplateConfiguration conf){

        Integer blockColor = conf.getBlockColor();

        // A null block colour keeps any colour set earlier, and hasBlockColor stays as it was.
        if(blockColor != null){
            setBlockColor(blockColor);
        }
    }

    @Override
    public void setBindingComponent(BindingComponent bindingComponent) {
         mBindingComponent = bindingComponent;
    }

    @Override
    public BindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    void setId(final String id) {
        mId = id;
    }
}
