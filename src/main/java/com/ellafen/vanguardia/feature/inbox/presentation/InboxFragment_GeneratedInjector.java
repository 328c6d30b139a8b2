/*
 * Declares one method through which a component injects an existing InboxFragment.
 */
package com.ellafen.vanguardia.feature.inbox.presentation;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
