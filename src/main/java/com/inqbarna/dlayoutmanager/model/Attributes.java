/*
 * Holds layout settings: a fixed orientation, a weight, a weight sum and one fixed size for each
 * of two axes, where each size defaults to wrap-content. Package code can set the weight sum and
 * debug name after construction. fixDimension returns the same instance, so calls can be chained.
 */
package com.inqbarna.dlayoutmanager.model;

import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

public class Attributes {

  private final int orientation;
  private float weight;
  private int[] fixedDims;
  private String debugName;
  public static final int VERTICAL = 1;
  public static final int HORIZONTAL = 0;

  @Retention(RetentionPolicy.SOURCE)
  public static @interface Orientation {
  }

  public static final float DEFAULT_WEIGHT = 0.f;

  public int getOrientation() {
    return orientation;
  }

  public Attributes fixDimension (int which, int dimensionValue) {
    // Any value of zero or less, WRAP_CONTENT included, is stored as WRAP_CONTENT, so only
    // positive sizes count as fixed; a which outside 0..1 throws ArrayIndexOutOfBoundsException.
    fixedDims[which] = dimensionValue <= 0 ? WRAP_CONTENT : dimensionValue;
    return this;
  }

  int getDimensionAdjust (int which) { return fixedDims[which]; }

  Attributes(float weight) {
    this (weight, VERTICAL);
  }

  Attributes(float weight, int orientation) {
    // With no weight sum given, INVALID_WEIGHT_SUM (0) marks it as unset.
    this(weight, orientation, INVALID_WEIGHT_SUM);
  }

  Attributes(float weight, int orientation, float weightSum) {
    this.orientation = orientation;
    this.weight = weight;
    this.weightSum = weightSum;

    // Both axes start as WRAP_CONTENT until fixDimension stores a positive size.
    this.fixedDims = new int[2];
    Arrays.fill(fixedDims, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public float getWeight() {
    return weight;
  }

  public float getWeightSum() {
    return weightSum;
  }

  private float weightSum;

  void setDebugName(String debugName) {
    this.debugName = debugName;
  }

  @Override
  public String toString() {
    if (null == debugName) {
      return super.toString();
    }
    return "Node: " + debugName;
  }

  void setWeightSum(float weightSum) {
    this.weightSum = weightSum;
  }

  public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

  public static final float INVALID_WEIGHT_SUM = 0.0f;
}
