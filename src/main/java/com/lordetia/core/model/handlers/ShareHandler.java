/*
 * Share actions, each sending the given URL through one channel.
 */
package com.lordetia.core.model.handlers;

public interface ShareHandler {
     void onShareWhatsapp(String url);
     void onShareTwitter(String url);
     void onShareFacebook(String url);
     void onShareDefault(String url);
}
