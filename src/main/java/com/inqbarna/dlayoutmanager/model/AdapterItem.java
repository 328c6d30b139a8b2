/*
 * Describes an adapter item's position and x/y placement, computes preferred width and height from
 * density, margins and padding, and writes its target size into layout params.
 */
package com.inqbarna.dlayoutmanager.model;

import android.graphics.Rect;
import android.view.ViewGroup;

public interface AdapterItem {
  @interface Mode {
  }

  int getAdapterPosition();
  int getX();
  int getY();

  void addDimensions(int height, int width);

  int getPreferedWidth(int xdpi, int ydpi, ViewGroup.MarginLayoutParams margins, Rect padding);
  int getPreferedHeight(int xdpi, int ydpi, ViewGroup.MarginLayoutParams margins, Rect padding);

  void setupTargetDimensions(ViewGroup.LayoutParams lp);
}
