/*
 * Holds the fields shared by every deserialized content item (title, url, comments, share url and
 * per-item template configuration) and turns the item into a StoryView. createStoryView is the
 * fixed entry point: it asks the subclass for a view via createStoryViewSpecific, stamps template
 * data, url and share url on it, then lets the subclass copy its own data in with
 * fillStoryContent. getConfiguration is called later with that same view and builds a
 * TemplateConfiguration in layers: app settings, then the view's defaults, then this item's own
 * configuration. The string constants are template names that subclasses compare against
 * Template.getTemplate().
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.Collections;
import java.util.List;

public abstract class Content {
    // content templates.
    public static final String UNDEFINED_TEMPLATE_NAME = "no-name";
    public static final String LACONTRA = "la-contra";
    public static final String TEMPLATE_PHRASE = "template-phrase";
    public static final String ULTRAPLANO_12COL = "ultrapano-12col";
    public static final String EXTRAORDINARY_12COL = "extraordinary-12col";
    // Not defined yet.
    public static final String ESPECIAL = "especial";
    // Club templates.
    public static final String HORIZONTAL_CLUB = "estandar-horizontal";
    public static final String MAIN_CLUB = "main";
    public static final String SECTION_HEADER_CLUB = "section-header";
    /**
     * Holds the same string as ESTANDAR_VERTICAL, so an equals check cannot tell the two apart,
     * and a switch cannot list both as separate case labels because Java rejects duplicate labels.
     */
    public static final String VERTICAL_CLUB = "estandar-vertical";

    public static final String DESTACADO = "destacado";
    public static final String DESTACADO_4COL = "destacado-4col";
    public static final String DESTACADO_MARGEN = "destacado-con-margen";
    public static final String ESTANDAR_4COL = "estandar-4col";
    public static final String ESTANDAR_6COL = "estandar-6col";
    public static final String STANDARD_4COL = "standard-4col";
    public static final String STANDARD_4COL_SECTION_MODULE = "standard-4col-section-module";
    public static final String STANDARD_4COL_SECTION_MODULE_GRAY = "standard-4col-section-module-gray";
    public static final String OPINION_SECTION_MODULE = "opinion-section-module";
    public static final String MULTIMEDIA_SECTION_MODULE = "multimedia-section-module";
    public static final String STANDARD_3COL = "standard-3col";
    public static final String SECTION_MODULE_HEADER = "section-module-header";
    public static final String SECTION_MODULE_HEADER_XS = "section-module-header-xs";
    public static final String SECTION_IMAGE_HEADER = "section-image-header-xs";
    public static final String SECTION_TIPO_ESTANDAR = "section-tipo-estandar";
    public static final String SECTION_TIPO_EXTENDED = "section-tipo-extended";
    public static final String BREAKING_NEWS_HEADER = "breaking-news-header";
    public static final String MORE_NEWS_HEADER = "more-news-header";
    public static final String DESTACADO_6COL = "destacado-6col";
    public static final String SHADOW_6COL = "shadow-6col";
    /**
     * Ends with a hyphen, so it is the leading part of full names such as SHADOW_6COL rather than
     * a complete template name; STANDARD_, HIGHLIGHT_ and ILLUSTRATION_ relate the same way to
     * standard-4col, highlight-8col and illustration-8col.
     */
    public static final String SHADOW_ = "shadow-";
    public static final String STANDARD_ = "standard-";
    public static final String HIGHLIGHT_ = "highlight-";
    public static final String HIGHLIGHT_8COL = "highlight-8col";
    public static final String LISTED_8COL = "listed-8col";
    public static final String LIVE_SCHEDULE_8COL = "live-schedule-8col";
    public static final String BLOG_HORIZONTAL = "blog-horizontal";
    public static final String ILLUSTRATION_ = "illustration-";
    public static final String ILLUSTRATION_8COL = "illustration-8col";
    public static final String ILLUSTRATION_4COL = "illustration-4col";
    public static final String ANALISIS_SIMPLE_HORIZONTAL_4COL = "analisis-simple-horizontal-4col";
    public static final String OPINION = "opinion";
    public static final String OPINION_SLIDER = "opinion-slider";
    public static final String OPINION_VERTICAL_PHOTO = "opinion-vertical-photo";
    public static final String OPINION_VERTICAL = "opinion-vertical";
    public static final String HORIZONTAL_ONE_4COL = "horizontal-one-4col";
    public static final String ESTANDAR_LV = "estandar-lv";
    // New LV template.
    public static final String HORIZONTAL_LV_COLORED = "horizontal-lv-colored";
    public static final String DESTACADO_3COL = "destacado-3col";
    public static final String SOMBREADO_3COL = "sombreado-3col";
    public static final String SOMBREADO_6COL = "sombreado-6col";
    public static final String SOMBREADO_8COL = "sombreado-8col";
    public static final String ESTANDAR_3COL = "estandar-3col";

    public static final String SOMBREADO = "sombreado";
    public static final String RESALTADO = "resaltado";
    public static final String HORIZONTAL = "horizontal";
    public static final String HORIZONTAL_4COL = "horizontal-4col";
    public static final String HORIZONTAL_SCOREBOARD = "horizontal-scoreboard";
    public static final String ALERTA_ROJA = "alerta-roja";
    public static final String ALERTA_AZUL = "alerta-azul";
    public static final String URGENTE = "urgente";
    public static final String LASTHOUR_12COL = "last-hour-12col";
    public static final String ESPECIAL_12COL = "especial-12col";
    public static final String HIGHLIGHT_SECTION = "highlight-section";
    public static final String POPULAR_HEADER = "popular-header";
    public static final String TEMPLATE_ALMINUTO = "template-alminuto";
    public static final String ESTANDARD_APERTURA = "estandard-apertura";
    public static final String SOMBREADO_APERTURA = "sobreado-apertura";
    public static final String ENCUESTAS_XS = "encuestas-xs";
    public static final String POPULAR_HEADER_XS = "popular-header-xs";
    // Tipo estandar del futuro
    public static final String ESTANDAR_VERTICAL = "estandar-vertical";
    public static final String ESTANDAR_MD = "estandar-md";
    public static final String HORIZONTAL_MD = "horizontal-md";
    public static final String HORIZONTAL_STANDARD = "horizontal-standard";
    // Not defined in details.
    public static final String FAVORITES = "favorites";
    // constant de widget ALminuto provisional
    public static final String WIDGET_ALMINUTO = "template-widget-alminuto";
    // trastienda
    public static final String TRASTIENDA_HEADER = "trastienda-header";
    // constaste promocion especial
    public static final String NOPHOTO_ = "nophoto-";

    /**
     * Protected so subclasses read these directly while filling a view, as HeaderStory does with
     * title.
     */
    protected String title;
    protected String url;
    protected Comment comments;

    /**
     * This item's own template settings, passed to conf.override as the last step of
     * getConfiguration, after the app values and view defaults are already in place.
     */
    private TemplateConfiguration configuration;
    private boolean inList;  //If the content is in a list
    @JsonIgnore
    private String templateId; // Not serialized.
    /**
     * Link used for sharing; when it is null or empty, createStoryView uses url instead.
     */
    private String shareUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isInList() {
        return inList;
    }

    public Comment getComments() {
        return comments;
    }

    /**
     * Final so every subclass follows the same order: create, stamp, fill. The template name, url
     * and share url are set before fillStoryContent runs, so subclasses can rely on
     * getTemplateName() being non-null there; LiveStory calls equals on it directly.
     */
    public final StoryView createStoryView(Resources resources, Template template, Configurator configurator) {
        StoryView storyView = createStoryViewSpecific(resources, template, configurator);
        // setId and setStoryType are package-private on MinimalStoryView, which is why this
        // same-package code does the stamping; views of any other type keep whatever id, type and
        // device mode they already have.
        if (storyView instanceof MinimalStoryView) {
            ((MinimalStoryView) storyView).setId(template.getId());
            ((MinimalStoryView) storyView).setStoryType(template.getType());
            ((MinimalStoryView) storyView).setDeviceMode(configurator.getDeviceMode());
        }

        String templateName = template.getTemplate();
        // A missing template name becomes "no-name", so getConfiguration's null check never throws
        // for a view built here.
        if (templateName == null) {
            templateName = UNDEFINED_TEMPLATE_NAME;
        }
        storyView.setTemplateName(templateName);

        storyView.setUrl(url);
        // TextUtils.isEmpty treats null and "" alike. Example: shareUrl "" and url "/a" give a
        // share url of "/a", while shareUrl "/s" keeps "/s".
        storyView.setShareUrl(!TextUtils.isEmpty(shareUrl) ? shareUrl : url);

        fillStoryContent(resources, storyView, configurator);

        return storyView;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Default for items without map points: an immutable empty list. Subclasses that carry
     * locations override this method.
     */
    public List<? extends LocationData> getBasicLocationsData(Configurator conf) {
        return Collections.emptyList();
    }

    /**
     * Only views whose template name was never set fail here with IllegalArgumentException; views
     * created through createStoryView always carry at least "no-name".
     */
    public final TemplateConfiguration getConfiguration(Resources res, StoryView storyView, Configurator configurator) {
        if (storyView.getTemplateName() == null) {
            throw new IllegalArgumentException("The storyview has "
                    + " not been created from Standard Content, no template associated");
        }

        // getting based on config values.
        final TemplateConfiguration conf = new TemplateConfiguration(storyView.getTemplateName(),
                configurator.getAppContext());

        // getting based on service config values.
        conf.setShowWhatsapp(configurator.hasWhatsapp());
        // adding default values for contents.
        storyView.initConfigurationWithDefaults(res, conf);
        conf.override(res, configuration, configurator);

        return conf;
    }

    /**
     * Returns the concrete view for the template. It must not return null, because createStoryView
     * calls setTemplateName on the result straight away.
     */
    protected abstract StoryView createStoryViewSpecific(Resources res, Template template, Configurator configurator);
    /**
     * Copies this item's data into the view. It runs once per createStoryView call, after the
     * template name, url and share url have been set.
     */
    protected abstract void fillStoryContent(Resources resources, StoryView storyView, Configurator configurator);
}
