/*
 * Static entry point that builds InitializerKey values; the private constructor keeps the class
 * from being instantiated, and a null class raises NullPointerException.
 */
package com.ellafen.common.init;

public final class InitializerKeyCreator {

  private InitializerKeyCreator() {
  }

  public static InitializerKey createInitializerKey(int initializerPriority, Class<? extends Initializer> implementingClass) {
    return new AutoAnnotation_InitializerKeyCreator_createInitializerKey(initializerPriority, implementingClass);
  }
}
