/*
 * Static helpers used across the app. They build and adjust https URLs for favourites, search,
 * home, profile, refresh, locale prefix, location and campaign parameters. They also turn drawable
 * resources into bitmaps, convert display units and byte counts, and launch intents for sharing,
 * custom tabs, store pages and companion apps. Several URL helpers read a base URL from
 * BaseApplication globals or Settings, then add path segments and query parameters through
 * Uri.Builder. The private appendLocation is shared by the search, home and public appendLocation
 * paths. The class has no fields, so the methods can be called in any order.
 */
package com.lordetia.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lordetia.core.data.Scoreboard;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.utils.KtUtilsKt;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Holds only static methods, so callers never create an instance.
 */
public class Utils {
  /**
   * Fake collection that repeats a single element nTimes.
   */
  public static <T> Collection<T> repeat(final T element, final int nTimes) {
    // Returns a read-only list view that stores no elements: every valid index yields the same
    // element reference, and AbstractList's add and set throw UnsupportedOperationException. For
    // example, repeat("a", 3) has size 3, get(2) returns "a" and get(3) throws.
    return new AbstractList<T>() {

      @Override
      public T get(int location) {
        // Only indexes from 0 up to nTimes - 1 are valid; anything else throws with both the index
        // and the size in the message.
        if (location >= 0 && location < nTimes) {
          return element;
        }
        throw new IndexOutOfBoundsException(String.format("index is %d and size %d", location, nTimes));
      }

      @Override
      public int size() {
        return nTimes;
      }
    };
  }

  /**
   * Converts string keys to int keys. Keys that fail Integer.parseInt are logged and skipped, and
   * a null map yields an empty array. For example, {"3":"x","abc":"y"} becomes {3:"x"}. Keys such
   * as "3" and "03" both parse to 3, so the value seen later in iteration replaces the earlier
   * one.
   */
  public static SparseArrayCompat<String> customDimensionsFromMap(Map<String, String> dimensionsMap) {
    SparseArrayCompat<String> dimensions = new SparseArrayCompat<>();
    if (dimensionsMap != null) {
      for (Map.Entry<String, String> entry : dimensionsMap.entrySet()) {
        try {
          int key = Integer.parseInt(entry.getKey());
          dimensions.put(key, entry.getValue());
        } catch (NumberFormatException e) {
          Timber.tag("MDApi").e("Incorrect dimmension in map: %s", entry.getKey());
        }
      }
    }
    return dimensions;
  }

  /**
   * Checks if Google Play Services are available on device.
   *
   * @param context application context
   * @return message with update prompt on error and null on success
   */
  public static String getAvailabilityErrorString(Context context, String notificationsTitle) {
    // Returns null only on ConnectionResult.SUCCESS. Every other result code returns the same
    // update prompt, with notificationsTitle inserted into the string resource.
    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
    int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
    return (resultCode != ConnectionResult.SUCCESS) ?
        context.getString(R.string.common_google_play_services_update_text, notificationsTitle) : null;
  }


  public static List<String> getFavUrls(Context c) {
    SharedPreferencesManager spManager = BaseApplication.globals(c).getSharedPreferences();
    String baseUrl = BaseApplication.globals(c).getBaseUrl().replace("https://", "");
    List<List<String>> result = KtUtilsKt.javaSupportChunck(spManager.getFavUrls(), 5);
    List<String> favsList = new ArrayList<>();
    for (List<String> favs : result) {
      // An empty or null inner list adds "" rather than skipping, so the result has one entry per
      // inner list.
      favsList.add(getFavUrl(favs, baseUrl));
    }
    return favsList;
  }

  private static String getFavUrl(List<String> favs, String baseUrl) {
    if (favs != null && favs.size() > 0) {
      Uri.Builder builder = new Uri.Builder();
      builder.scheme("https").authority(baseUrl)
          .appendPath("apps").appendPath("v4").appendPath("page").appendPath("favourites");
      for (String fav : favs) {
        builder.appendQueryParameter("id", fav);
      }
      return builder.build().toString();
    }
    return "";
  }

  /**
   * Builds the same favourites URL as getFavUrl but from the whole saved set at once. The order of
   * the id parameters follows the set's iteration order. It returns null, not an empty Uri, when
   * nothing is saved.
   */
  public static Uri getFavouritesUrl(Context c) {
    SharedPreferencesManager spManager = BaseApplication.globals(c).getSharedPreferences();
    String baseUrl = BaseApplication.globals(c).getBaseUrl().replace("https://", "");
    Set<String> favs = spManager.getFavUrls();
    if (favs != null && favs.size() > 0) {
      Uri.Builder builder = new Uri.Builder();
      builder.scheme("https").authority(baseUrl)
          .appendPath("apps").appendPath("v4").appendPath("page").appendPath("favourites");
      for (String fav : favs) {
        builder.appendQueryParameter("id", fav);
      }
      return builder.build();
    }
    return null;
  }

  /**
   * Returns the input string unchanged when location is null. Otherwise it re-serialises the URL
   * after adding lat and lon, unless a lat parameter is already present.
   */
  public static String appendLocation(String oldUrl, Location location) {
    String url = oldUrl;
    if (location != null) {
      Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
      appendLocation(location, uriBuilder);
      url = uriBuilder.build().toString();
    }
    return url;
  }

  /**
   * pobld takes priority over location: coordinates are added only when pobld is empty.
   * locationGeo is never added to the URL and only takes part in the filter check below. For
   * example, an empty pobld and empty locationGeo with a location set gives
   * search?lat=..&lon=..&filter=false.
   */
  public static Uri getSearchUrlClubv(Context context, String s, Location location, String pobld, String locationGeo, String subtitle, boolean category) {
    String baseUrl = Settings.getInstance().getEnvironment().getUrlPrefixApi(context);
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendPath("search");
    if (!TextUtils.isEmpty(pobld)) {
      builder.appendQueryParameter("pobId", pobld);
    } else if (location != null) {
      appendLocation(location, builder);
    }
    if (!TextUtils.isEmpty(s)) {
      builder.appendQueryParameter("search", s);
    }
    if (!TextUtils.isEmpty(subtitle)) {
      // The category flag decides the parameter name under which subtitle is sent, category or
      // program.
      if (category) {
        builder.appendQueryParameter("category", subtitle);
      } else {
        builder.appendQueryParameter("program", subtitle);
      }
    }
    if (TextUtils.isEmpty(locationGeo) && TextUtils.isEmpty(pobld)) {
      appendFilterFalse(builder);
    }
    return builder.build();
  }

  public static void appendFilterFalse(Uri.Builder builder) {
    builder.appendQueryParameter("filter", "false");
  }

  /**
   * If the url already has lat and lon, don't add it again or else we would have it multiple
   * times
   */
  private static void appendLocation(Location location, Uri.Builder uriBuilder) {
    // Builds a throwaway Uri only to read the parameters already present. Only lat is checked, so
    // a URL carrying lon without lat still gets both added.
    Uri uri = uriBuilder.build();
    String lat = uri.getQueryParameter("lat");
    if (lat != null) {
      return;
    }

    // Coordinates go through getDecimalFormat, so 41.38789 is sent as "41.3879" with a dot
    // separator whatever the device locale.
    uriBuilder.appendQueryParameter("lat", getDecimalFormat(location.getLatitude()))
        .appendQueryParameter("lon", getDecimalFormat(location.getLongitude()));
  }

  /**
   * The built URI is percent-decoded before being returned. Escapes added by Uri.Builder come back
   * as literal characters, and URLDecoder also turns any '+' into a space.
   */
  public static String getHomeWithLocation(Context context, Location mLocation) {
    String baseUrl = Settings.getInstance().getEnvironment().getUrlPrefixApi(context);
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendPath("home");
    if (mLocation != null) {
      appendLocation(mLocation, builder);
    }
    Uri uri = builder.build();
    return getDecodedUrl(uri.toString());
  }

  public static String addLocaleTo(String oldUrl) {
    String url = oldUrl;
    try {
      Timber.d("INPUT URL: %s", url);
      URL mURl = new URL(url);
      Timber.d("URL TO TRANSFORM: %s", mURl.toString());
      Timber.d("LOCALE: %s", Locale.getDefault().getLanguage());
      String mUrlFile = mURl.getFile();
      if (Utils.isCatLocale() && !mUrlFile.startsWith("/ca")) {
        mURl = new URL(mURl.getProtocol(), mURl.getHost(), mURl.getPort(), "/ca" + mUrlFile);
        url = mURl.toString();
      }
      Timber.d("OUTPUT URL: %s", url);
    } catch (MalformedURLException e) {
      Timber.e(e, "Error adding locale to string!!");
    }
    return url;
  }

  public static boolean isCatLocale() {
    // Compares language codes against new Locale("ca").getLanguage(), which is "ca", so any
    // Catalan region matches.
    return Locale.getDefault().getLanguage().equals(new Locale("ca").getLanguage());
  }

  public static String getDecodedUrl(String s) {
    try {
      // URLDecoder.decode always supports UTF-8, so the null return in the catch branch is not
      // reached in practice.
      return URLDecoder.decode(s.toString(), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return null;
    }
  }

  public static Uri.Builder getUrlProfile(String baseUrl) {
    return getBaseUrlProfile(baseUrl, "");
  }

  public static Uri.Builder getUrlSubscriptions(String baseUrl) {
    return getBaseUrlProfile(baseUrl, "suscripciones");
  }

  /**
   * Produces /perfil/tarjeta/solicitud.
   */
  public static Uri.Builder getUrlPersonalCard(String baseUrl) {
    Uri.Builder builder = getBaseUrlProfile(baseUrl, "tarjeta");
    builder.appendPath("solicitud");
    return builder;
  }

  public static Uri.Builder getUrlLogout(String baseUrl) {
    Uri.Builder builder = getBaseUrlProfile(baseUrl, "user");
    builder.appendPath("logout");
    return builder;
  }

  private static Uri.Builder getBaseUrlProfile(String baseUrl, String path) {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https").authority(baseUrl).appendPath("perfil");

    // An empty or null path adds no segment, so getUrlProfile ends at /perfil.
    if (!TextUtils.isEmpty(path)) {
      builder.appendPath(path);
    }
    return builder;
  }

  /**
   * Mutates the builder passed in and returns the same instance, so calls can be chained. The
   * token is encoded by appendQueryParameter.
   */
  public static Uri.Builder appendQueries (Uri.Builder builder, String authToken) {
    builder.appendQueryParameter("facet", "app")
            .appendQueryParameter("auth-token", authToken);
    return builder;
  }

  public static float convertDpToPixel(float dp, Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Scales by densityDpi relative to the 160 dpi baseline. For example, 16 dp at 480 dpi gives
    // 16 * 3 = 48 px.
    return dp * (metrics.densityDpi / 160f);
  }

  /**
   * Produces "local-visitor" scores, for example "2-1". It returns "" if either team is missing,
   * even after the local score has been appended.
   */
  public static String buildMatchString(Scoreboard scoreboard) {
    Scoreboard.TeamScoreboard teamLocal = scoreboard.getLocal();
    if (teamLocal == null) return "";
    StringBuilder builder = new StringBuilder();
    builder.append(teamLocal.getScore()).append("-");
    Scoreboard.TeamScoreboard teamVisitor =  scoreboard.getVisitor();
    if (teamVisitor == null) return "";
    return builder.append(teamVisitor.getScore()).toString();
  }

  /**
   * Rasterises the vector at its intrinsic size into an ARGB_8888 bitmap. Bounds are set to the
   * full canvas so the drawing fills it.
   */
  private static Bitmap getBitmap(VectorDrawable vectorDrawable) {
    Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
        vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    vectorDrawable.draw(canvas);
    return bitmap;
  }

  /**
   * Bitmap drawables are decoded again from the resource id rather than reusing the loaded
   * drawable. Any other type, or a null from ContextCompat.getDrawable, falls through to the
   * IllegalArgumentException.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap getBitmap(Context c, @DrawableRes int id) {
    Drawable drawable = ContextCompat.getDrawable(c, id);
    if (drawable instanceof BitmapDrawable) {
      return BitmapFactory.decodeResource(c.getResources(), id);
    } else if (drawable instanceof VectorDrawable) {
      return getBitmap((VectorDrawable) drawable);
    } else {
      throw new IllegalArgumentException("unsupported drawable type");
    }
  }

  public static String getDecimalFormat(double value) {
    // Locale.US fixes the decimal separator as '.', which the query parameters rely on. It always
    // uses four decimals, so 2.0 becomes "2.0000".
    return String.format(Locale.US, "%.4f", value);
  }

  public static String getRefreshUrl(Context c) {
    // Uses getUrlPrefix, not getUrlPrefixApi like the search and home URLs, then appends
    // perfil/app/refresh.
    String baseUrl = Settings.getInstance().getEnvironment().getUrlPrefix(c);
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendPath("perfil").appendPath("app").appendPath("refresh");
    return builder.build().toString();
  }

  public static boolean isClubEnabled(Context c) {
    return isPackageInstalled("com.lavanguardia.club", c.getPackageManager());
  }

  /**
   * The whole utm string is a single referrer value. appendQueryParameter encodes its '=' and '&',
   * so they do not become separate parameters.
   */
  public static Uri appendVanReferralsTo(String url) {
    Uri.Builder builder = Uri.parse(url).buildUpon();
    builder.appendQueryParameter("referrer", "utm_source=lavanguardia&utm_medium=referral&utm_campaign=app");
    return builder.build();
  }

  public static String appendUtmTo(String url) {
    Uri.Builder builder = Uri.parse(url).buildUpon();
    builder.appendQueryParameter("utm_source", "lavanguardia");
    builder.appendQueryParameter("utm_medium", "referral");
    builder.appendQueryParameter("utm_campaign", "app");
    return builder.build().toString();
  }

  /**
   * May return null in two cases: getLaunchIntentForPackage found no launcher activity, or the
   * store intent is not resolvable. Callers must check for null.
   */
  public static Intent getClubIntent(PackageManager packageManager) {
    if(isPackageInstalled("com.lavanguardia.club", packageManager)){
      return packageManager.getLaunchIntentForPackage("com.lavanguardia.club");
    } else {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(appendVanReferralsTo("https://play.google.com/store/apps/details?id=" + "com.lavanguardia.club"));
      // Restricting the intent to the store package means resolveActivity fails when the store app
      // is absent, rather than falling back to a browser.
      intent.setPackage("com.android.vending");
      if (intent.resolveActivity(packageManager) != null){
        return intent;
      }
    }
    return null;
  }

  /**
   * Unlike getClubIntent, the store intent is returned without a resolveActivity check, so
   * starting it can throw ActivityNotFoundException.
   */
  public static Intent getPrintedVersionIntent(PackageManager packageManager) {
    if(isPackageInstalled("com.newspaperdirect.lv.android", packageManager)){
      return packageManager.getLaunchIntentForPackage("com.newspaperdirect.lv.android");
    } else {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(appendVanReferralsTo("https://play.google.com/store/apps/details?id=" + "com.newspaperdirect.lv.android"));
      intent.setPackage("com.android.vending");
      return intent;
    }
  }

  /**
   * A package that is installed but disabled counts as not installed. An unknown package name
   * returns false.
   */
  private static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
    try{
      return packageManager.getApplicationInfo(packagename, 0).enabled;
    }catch(PackageManager.NameNotFoundException e){
      return false;
    }
  }

  /**
   * Heuristic: the keyboard is treated as open when the screen height exceeds the view height plus
   * comments_layout_size plus action bar height by more than 50 dp. For example, at 480 dpi with
   * screen 1920, view 800, layout 300 and bar 168, 652 > 150 gives true.
   */
  public static boolean isKeyboardOpenedWithComments(View editText) {
    TypedValue tv = new TypedValue();
    int actionBarHeight = 0;
    // Action bar height stays 0 when the theme does not define actionBarSize.
    if (editText.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
      actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,editText.getContext().getResources().getDisplayMetrics());
    WindowManager wm = (WindowManager) editText.getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    int screenHeight = display.getHeight();
    int heightDifference = screenHeight - (editText.getHeight() + editText.getContext().getResources().getDimensionPixelSize(R.dimen.comments_layout_size) + actionBarHeight);
    return heightDifference > Math.round(convertDpToPixel(50, editText.getContext()));
  }

  public static void openKeyboard(Context c) {
    InputMethodManager imm = (InputMethodManager) c.getSystemService(c.INPUT_METHOD_SERVICE);
    // toggleSoftInput flips the current state, so calling this while the keyboard is already shown
    // hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
  }

  public static void closeKeyboard(Context c) {
    InputMethodManager imm = (InputMethodManager) c.getSystemService(c.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
  }

  public static void shareUrl(Context c, String type, String pageTitle) {
    GodoTracker tracker = BaseApplication.globals(c).getAppTrackers();
    // Both tracking events are sent before the chooser opens, so they are recorded even if the
    // user cancels sharing.
    tracker.sendEvent("social", "compartir", pageTitle);
    tracker.sendDmpEvent("othershare", c.getString(R.string.dmp_social_id));
    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    // The shared text is the subject string, a newline, then the type argument.
    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, c.getString(R.string.share_subject) + "\n" + type);
    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, c.getString(R.string.share_subject));
    c.startActivity(Intent.createChooser(sharingIntent, "Compartir"));
  }

  public static void openUrlWithCustomTabs(Context context, String url) {
    try {
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      builder.setToolbarColor(ContextCompat.getColor(context, R.color.blue_lv));
      CustomTabsIntent customTabsIntent = builder.build();
      // setDataAndType replaces the data and type of the custom tabs intent. Failure to find a
      // handler is caught below and shown as a toast.
      customTabsIntent.intent.setDataAndType(Uri.parse(url), "text/html");
      context.startActivity(customTabsIntent.intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(context, "No existe ninguna aplicaci\u00f3n que pueda abrir el link", Toast.LENGTH_LONG).show();
      Timber.e("Could not open the link...");
    }
  }

  /**
   * Let's clean any back stack there might be
   */
  public static void removeBackStack(FragmentManager fm) {
    // popBackStack is asynchronous, so the count in the loop condition does not drop during the
    // loop and one pop is queued per current entry.
    if (fm.getBackStackEntryCount() > 0) {
      for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
        fm.popBackStack();
      }
    }
  }

  /**
   * Just open the current package on Google Play Store
   */
  public static void openPlayStore(Context ctx) {
    String appPackageName = ctx.getPackageName(); // getPackageName() from Context or Activity object
    try {
      // Tries the market: scheme first. The web URL is used only when no app handles market:, and
      // that second launch is not guarded.
      ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (android.content.ActivityNotFoundException anfe) {
      ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  /**
   * Check if this is the first install
   */
  public static boolean isFirstInstall(Context ctx) {
    try {
      // Equal install and update times mean the app has not been updated since install. A
      // NameNotFoundException falls through to return true.
      return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).firstInstallTime
          == ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return true;
  }

  /**
   * Bytes to KB, MB...
   *
   * @return String with bytes, KB, MB, GB, TB, PB or EB
   */
  public static String byteCountBin(long bytes) {
    // Math.abs(Long.MIN_VALUE) overflows back to a negative number, so that case is mapped to
    // Long.MAX_VALUE first.
    long absBytes = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
    if (absBytes < 1024) {
      // Small values print the signed original, for example 512 gives "512 B" and -512 gives "-512
      // B".
      return bytes + " B";
    }
    long value = absBytes;
    CharacterIterator ci = new StringCharacterIterator("KMGTPE");
    // Each pass drops ten bits from value and moves the unit letter one step along "KMGTPE". The
    // loop runs at most five passes (i = 40 down to 0), so the letter never goes past E.
    for (int i = 40; i >= 0 && absBytes > 0xfffccccccccccccL >> i; i -= 10) {
      value >>= 10;
      ci.next();
    }
    value *= Long.signum(bytes);
    // The sign is restored before the final division by 1024.0, which leaves one decimal.
    // String.format uses the default locale, so the separator may be a comma.
    return String.format("%.1f %cB", value / 1024.0, ci.current());
  }

  /**
   * Checks if an URL belongs to LaVanguardia club or not
   *
   * @param url to check
   * @return true if url belongs to club, false overwise
   */
  public static boolean isClubWebUrl(String url) {
    // Null and empty strings return false before the pattern is compiled.
    if (TextUtils.isEmpty(url)) {
      return false;
    }

    /** Looks for anything in format club.lavanguardia.com or club.lavanguardia.biz
     * Optionally preceded by http:// or https://
     * Followed by an optional "/" and any chain
     */
    Pattern patron = Pattern.compile("^(https?://)?club\\.lavanguardia\\.(com|biz)/?.*");
    return patron.matcher(url).matches();
  }

  /**
   * Returns leading value given a fontSize and a
   * designBaseline. The formula is: fontSize/designBaseline
   *
   * @return lead
   */
  public static float getLeading(float designName, float designBaseline) {
    // Plain float division: 24 and 16 give 1.5, and a zero baseline yields Infinity or NaN instead
    // of throwing.
    return  (designName / designBaseline);
  }

  /**
   *  Returns the decimal equivalent of a tracking value
   *
   * @param trackingValue
   * @return decimal value that can be used to get the spacing
   * according to the tracking value specified by the design
   * team.
   */
  public static float getTracking(float trackingValue) {
    // Tracking is expressed in thousandths, so 50 becomes 0.05.
    return( trackingValue / 1000);
  }
}
