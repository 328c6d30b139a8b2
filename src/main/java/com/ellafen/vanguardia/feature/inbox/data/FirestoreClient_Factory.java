/*
 * Supplies FirestoreClient objects that need no dependencies, creating a new client on every get()
 * while sharing one stateless factory.
 */
package com.ellafen.vanguardia.feature.inbox.data;

import dagger.internal.Factory;

public final class FirestoreClient_Factory implements Factory<FirestoreClient> {
  @Override
  public FirestoreClient get() {
    return newInstance();
  }

  public static FirestoreClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirestoreClient newInstance() {
    return new FirestoreClient();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, under the JVM's
   * class initialization lock.
   */
  private static final class InstanceHolder {
    private static final FirestoreClient_Factory INSTANCE = new FirestoreClient_Factory();
  }
}
