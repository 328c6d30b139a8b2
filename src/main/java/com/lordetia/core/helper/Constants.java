/*
 * Gathers string and int constants for tracking: user types, screen paths, event categories,
 * labels and actions, plus keys and numeric slots for custom user data. The class has no methods
 * or state. Several values repeat under different names, so changing one string leaves its twins
 * unchanged.
 */
package com.lordetia.core.helper;

/**
 * Tracking Constants
 */
public class Constants {
    //CONTEXT KEYS
    public static final String USER_TYPE_ANONYMOUS = "anonimo";
    /**
     * Anonymous and registered are the only two user types defined here.
     */
    public static final String USER_TYPE_REGISTERED = "registrado";

    //SIDE BAR
    public static final String SCREEN_MENU = "/menu";
    /**
     * Screen ids begin with a slash, as do the WALKTHROUGH_SCREEN and ANALYTICS_SCREEN values
     * below.
     */
    public static final String SCREEN_INBOX = "/inbox";

    public static final String CATEGORY_APP = "APP";
    public static final String CATEGORY_SOCIAL = "social";
    public static final String CATEGORY_ALERTAS = "alertas";
    public static final String CATEGORY_INBOX = "inbox";
    public static final String CATEGORY_MENU_INFERIOR = "menu-inferior";
    /**
     * menu-superior is also LABEL_MENU_SUPERIOR and ACTION_MENU_SUPERIOR, and menu-hamburguesa is
     * also LABEL_MENU_HAMBURGUESA and ACTION_MENU_BURGUER; these are separate constants that share
     * a value.
     */
    public static final String CATEGORY_MENU_SUPERIOR = "menu-superior";
    public static final String CATEGORY_HAMBURGUESA = "menu-hamburguesa";
    public static final String CATEGORY_MENU = "menu";
    /**
     * Same value as LABEL_BOOKMARK.
     */
    public static final String CATEGORY_BOOKMARK = "bookmark";

    public static final String LABEL = "label";
    public static final String LABEL_BOOKMARK = "bookmark";
    /**
     * next is shared with WALKTHROUGH_LABEL_ARROW and WALKTHROUGH_ACTION_NEXT.
     */
    public static final String LABEL_NEXT = "next";
    public static final String LABEL_BACK = "back";
    public static final String LABEL_RESULTADOS = "resultados";
    public static final String LABEL_PORTADA = "portada";
    public static final String LABEL_ALMINUTO = "loultimo";
    /**
     * Not the same string as ACTION_CONFIGURATION: the label carries an accent and the action does
     * not, so they can't be swapped.
     */
    public static final String LABEL_CONFIGURATION = "configuración";
    public static final String LABEL_NOTIFICACIONES = "notificaciones";
    public static final String LABEL_MENU_SUPERIOR = "menu-superior";
    public static final String LABEL_MENU_HAMBURGUESA = "menu-hamburguesa";
    public static final String LABEL_INBOX = "buzon";

    public static final String LABEL_NOTICIA = "noticia";

    //WALKTHROUGH
    public static final String WALKTHROUGH_LABEL_ARROW = "next";
    public static final String WALKTHROUGH_ACTION_NOTIFICATION_SEE_MORE_ID = "ver_mas";
    public static final String WALKTHROUGH_ACTION_ARROW = "flecha-inferior";
    /**
     * Same value as CATEGORY_NAVIGATION at the end of the class.
     */
    public static final String WALKTHROUGH_CATEGORY_ARROW = "navigation";
    public static final String WALKTHROUGH_SCREEN_NEW_ID = "/onboarding/novedades";
    public static final String WALKTHROUGH_SCREEN_NOTIFICATIONS_ID = "/onboarding/notificaciones";
    public static final String WALKTHROUGH_SCREEN_WELCOME_ID = "/onboarding/bienvenida";
    /**
     * Unlike the other walkthrough screens, this path has no /onboarding prefix.
     */
    public static final String WALKTHROUGH_SCREEN_NEW_UPDATED_ID = "/novedades";
    public static final String WALKTHROUGH_CATEGORY_SIGNWALL = "signwall";
    public static final String WALKTHROUGH_LABEL_WELCOME_LOGIN = "login";
    public static final String WALKTHROUGH_LABEL_WELCOME_SIGNUP = "registro";
    public static final String WALKTHROUGH_ACTION_NEXT = "next";

    public static final String ACTION = "action";
    public static final String ACTION_INIT = "init";
    public static final String ACTION_OPEN = "open";
    /**
     * Camel case, unlike the hyphenated action values around it.
     */
    public static final String ACTION_RETURN_BACKGROUND = "returnFromBG";
    public static final String ACTION_CONFIGURATION = "configuracion";
    public static final String ACTION_SWIPE = "swipe";
    public static final String ACTION_LETTER_SIZE = "letters-size";
    public static final String ACTION_LOGOUT = "logout";

    public static final String ACTION_MARK = "marcar";
    public static final String ACTION_UNMARK = "desmarcar";
    public static final String ACTION_COMMENTS = "comentarios";
    public static final String ACTION_LEER_DESPUES = "leer-despues";
    public static final String ACTION_ON = "on";
    public static final String ACTION_OFF = "off";
    public static final String ACTION_SHARE = "compartir";
    public static final String ACTION_DELETE = "delete";

    public static final String ACTION_ARROW_UPPER = "flecha-superior";
    public static final String ACTION_MENU_SUPERIOR = "menu-superior";
    public static final String ACTION_MENU_BURGUER = "menu-hamburguesa";

    //SEND TO ANALYTICS
    public static final String ANALYTICS_SCREEN_CONFIGURACION = "/configuracion";
    public static final String ANALYTICS_SCREEN_NOTIFICATIONS = "/perfil/notificaciones";

    //SEND TO KOCHAVA
    public static final String KUID = "kuid";
    public static final String DT_KUID = "dt_kuid";
    public static final String SIGNWALL_DATE = "signwallDate";
    public static final String USER_ID = "userId";
    public static final String CD_COMPANY = "company";

    //SEND TO DMP
    public static final String CATEGORY_USER = "usuario";
    public static final String USER_TYPE = "userType";
    public static final String SHARE_OTHER_DMP = "othershare";
    public static final String CATEGORY_LAYOUT = "layout";
    public static final String KEY_ORIENTATION = "orientation";

    //KOCHAVA Types
    public static final int USER_ID_INT = 1;
    /**
     * Each int shares its name stem with a string key above, for example CD_COMPANY_INT and
     * CD_COMPANY. This class doesn't link the pairs, so they must be kept in step by hand.
     */
    public static final int CD_COMPANY_INT = 2;
    public static final int USER_TYPE_INT = 3;
    /**
     * The numbers are not consecutive (3, then 52, 55 and 57), so a slot can't be derived from its
     * position.
     */
    public static final int SIGNWALL_DATE_INT = 52;
    public static final int KUID_INT = 55;
    public static final int DT_KUID_INT = 57;
    
    /**
     * Same value as WALKTHROUGH_CATEGORY_ARROW.
     */
    public static final String CATEGORY_NAVIGATION = "navigation";

}
