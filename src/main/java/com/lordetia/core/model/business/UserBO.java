/*
 * Wraps the Gigya social login SDK. The static initialize sets up the GSAPI singleton with the
 * app's key and domain, then installs a listener that turns login and logout callbacks into
 * LoginEvent and LogoutEvent on the app's event bus. On login, the listener also saves the user's
 * email as the logged-user uid in Settings. Factory-made instances show the share dialog and the
 * login screen set, check the current session, and map Gigya user objects to User. These instance
 * methods rely on the GSAPI singleton that initialize configures.
 */
package com.lordetia.core.model.business;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.util.Log;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSPluginFragment;
import com.gigya.socialize.android.GSSession;
import com.gigya.socialize.android.event.GSSocializeEventListener;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.dialog.ShareDialog;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.ShareRequest;
import com.lordetia.core.model.User;
import com.lordetia.core.model.event.LoginEvent;
import com.lordetia.core.model.event.LogoutEvent;

public class UserBO {

	private static final String TAG = "UserBO";
	
	/**
	 * Keys read from the Gigya user object, followed by the parameter names passed to the
	 * screen-set plugin.
	 */
	private static final String UID = "UID";
	private static final String NICK_NAME = "nickname";
	private static final String EMAIL = "email";
	private static final String FIRST_NAME = "firstName";
	private static final String LAST_NAME = "lastName";
	private static final String SCREENSET = "screenSet";
	private static final String LANG = "lang";
	
	private UserBO(){
		
	}
	
	/**
	 * Reads the API key and domain from string resources. The listener keeps a reference to app,
	 * and on each login it builds a fresh UserBO and SettingsBO from it.
	 */
	public static void initialize(final BaseApplication app) {
		String key = app.getString(R.string.social_login_gigya_api_key);
		String domain = app.getString(R.string.social_login_gigya_domain);
		
		GSAPI gsapi = GSAPI.getInstance();
		gsapi.initialize(app, key, domain);
		gsapi.setSocializeEventListener(new GSSocializeEventListener() {

			@Override
			public void onLogin(String provider, GSObject gsObject, Object context) {
				UserBO userBO = app.newUserBO();
				
				Settings settings = Settings.getInstance();
				SettingsBO settingsBO = app.newSettingsBO();
				
				User user = userBO.newUserFrom(gsObject, provider);

				// The user's email, not the Gigya UID, is stored as the logged-user uid and then
				// persisted. It is null if the login data had no email field.
				settings.setLoggedUserUid(user.getEmail());
				settingsBO.save(settings);
				LogHelper.d(TAG, "User " + user.getEmail() + " logged in");
				
				// The listener registers on the event bus only around the publish and unregisters
				// straight after, so it stays on the bus just for this call.
				EventBusHelper.register(this);
				EventBusHelper.publish(new LoginEvent(user));
				EventBusHelper.unregister(this);
			}
			
			@Override
			public void onLogout(Object context) {
				LogHelper.v(TAG, "User logged out");
				
				EventBusHelper.register(this);
				EventBusHelper.publish(new LogoutEvent());
				EventBusHelper.unregister(this);
			}
			
			@Override
			public void onConnectionAdded(String provider, GSObject gsObject, Object context) {
				LogHelper.v(TAG, "onConnectionAdded");
			}
			
			@Override
			public void onConnectionRemoved(String provider, Object context) {
				LogHelper.v(TAG, "onConnectionRemoved");
			}
		});
	}
	
	/**
	 * Returns the dialog it shows, so the caller can keep a handle to it.
	 */
	public ShareDialog showShareDialog(FragmentActivity ctx, ShareRequest shareRequest) {
	    FragmentManager fm = ctx.getSupportFragmentManager();
	    ShareDialog shareDialog = ShareDialog.newInstance(shareRequest);
	    shareDialog.show(fm, "fragment_share_dialog");
	    
	    return shareDialog;
	}
	
	/**
	 * A null activity does nothing. Otherwise any current session is logged out first, so the
	 * screen set always starts signed out. The "xs-RegistrationLogin" screen set is then requested
	 * in Spanish.
	 */
	public void showLoginDialog(FragmentActivity ctx){
		if(ctx != null){
			logout();
			
			FragmentManager fm = ctx.getSupportFragmentManager();
						
			GSObject params = new GSObject();
			params.put(SCREENSET, "xs-RegistrationLogin");
			params.put(LANG, "es");
			
			// The Gigya "accounts.screenSet" plugin is shown as a dialog fragment tagged
			// "dlg-login".
			GSPluginFragment.newInstance("accounts.screenSet", params, true).show(fm, "dlg-login");	
		}
	}
	
	public void logout(){
		GSAPI.getInstance().logout();
	}
	
	/**
	 * Any of the five fields missing from the Gigya object becomes null through the default
	 * argument. Every key present is written to the debug log so the available fields can be seen.
	 */
	public User newUserFrom(GSObject gUser, String provider){
		User user = new User();
		
		user.setId(gUser.getString(UID, null));
		user.setNickName(gUser.getString(NICK_NAME, null));
		user.setEmail(gUser.getString(EMAIL, null));
		user.setFirstName(gUser.getString(FIRST_NAME, null));
		user.setLastName(gUser.getString(LAST_NAME, null));
		user.setProvider(provider);
		
		for (String key : gUser.getKeys()) {
			Log.d(TAG, "Found key: " + key);
		}
		
		return user;
	}
	
	/**
	 * Runs only when debug logging is on. It reports whether the secret and token exist but never
	 * prints their values.
	 */
	public void debugLoggedUser(){
		if(LogHelper.isDebugEnabled()){
			GSSession session = GSAPI.getInstance().getSession();
			
			if(session != null){
				LogHelper.v(TAG, "Gigya session object found");
				LogHelper.v(TAG, "Expiration time: " + session.getExpirationTime());
				LogHelper.v(TAG, "Session is valid: " + session.isValid());
				LogHelper.v(TAG, "Secret present: " + (session.getSecret() != null));
				LogHelper.v(TAG, "Auth token present: " + (session.getToken() != null));
			}else{
				LogHelper.v(TAG, "Gigya session object not found");
			}
		}
	}
	
	/**
	 * Counts as logged in only when a session exists and Gigya reports it valid. A session that
	 * isValid rejects counts as logged out.
	 */
	public boolean isLoggedUser(){
		GSSession session = GSAPI.getInstance().getSession();
		
		return session != null && session.isValid();
	}
	
	public static class Factory{
		public static UserBO newInstance(){
			return new UserBO();
		}	
	}
}
