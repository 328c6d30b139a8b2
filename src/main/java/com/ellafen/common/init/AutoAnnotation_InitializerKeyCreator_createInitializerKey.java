/*
 * Implements the InitializerKey annotation interface as a plain value object, so keys with a
 * chosen priority and implementing class can be made at runtime. Its equals and hashCode follow
 * the annotation rules, so it can compare equal to a key read from a real annotation.
 */
package com.ellafen.common.init;

final class AutoAnnotation_InitializerKeyCreator_createInitializerKey implements InitializerKey {
  private final int initializerPriority;

  private final Class<? extends Initializer> implementingClass;

  AutoAnnotation_InitializerKeyCreator_createInitializerKey(int initializerPriority,
      Class<? extends Initializer> implementingClass) {
    this.initializerPriority = initializerPriority;
    // Only the class is null-checked; priority is a primitive, so any int, including zero or a
    // negative value, is accepted.
    if (implementingClass == null) {
      throw new NullPointerException("Null implementingClass");
    }
    this.implementingClass = implementingClass;
  }

  @Override
  public Class<? extends InitializerKey> annotationType() {
    return InitializerKey.class;
  }

  @Override
  public int initializerPriority() {
    return initializerPriority;
  }

  @Override
  public Class<? extends Initializer> implementingClass() {
    return implementingClass;
  }

  @Override
  public String toString() {
    return "@com.ellafen.common.init.InitializerKey(initializerPriority=" + initializerPriority
        + ", implementingClass=" + implementingClass + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InitializerKey implementation, not just this class, so annotation instances
    // obtained by reflection match too; for example, two keys with priority 5 and the same class
    // compare equal.
    if (o instanceof InitializerKey) {
      InitializerKey that = (InitializerKey) o;
      return initializerPriority == that.initializerPriority()
          && implementingClass.equals(that.implementingClass());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Annotation hash contract: sum of (127 * memberName.hashCode()) ^ memberValue.hashCode()
    return (0x3aecd05a ^ initializerPriority) + (implementingClass.hashCode() ^ 0xa9b633a7);
  }
}
