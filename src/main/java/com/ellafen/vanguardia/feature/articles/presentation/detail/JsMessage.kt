/*
 * Typed forms of messages from a web view's JavaScript, handled by processWebViewEvent: a fixed
 * event kind, an article id, or app info.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

sealed class JsMessage() {
    class WebMessage(val message: Message) : JsMessage() {
        enum class Message{
            UNAUTHORIZED,
            SUBSCRIPTION_REQUIRED,
            PURCHASE_COMPLETED,
            POPULATE,
            HOME,
            SIGN_OUT,
            REQUIRED_LOGIN
        }
    }
    class NewsIdMessage(val articleId: String): JsMessage()
    class AppInfo(val app: App): JsMessage()
}
