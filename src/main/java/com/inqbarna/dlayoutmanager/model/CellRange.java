/*
 * Describes a range of adapter items between a first and last position that can be iterated by
 * direction or by index span, can resolve its dimensions from an x/y origin, can step to
 * neighboring ranges and can carry keyed user data.
 */
package com.inqbarna.dlayoutmanager.model;

import java.util.Iterator;

public interface CellRange {

  /**
   * Direction values passed to iterator(int) and hasNext(int).
   */
  int FORWARD = 1;
  int BACKWARD = -1;

  Iterator<AdapterItem> iterator (int direction);
  Iterator<AdapterItem> iterator (int start, int end);

  int numItems ();

  int getWidth ();
  int getHeight ();
  int firstAdapterPos ();
  int lastAdapterPos ();

  boolean resolveDimensions(int x, int y);
  boolean hasResolvedDimensions();

  boolean hasNext (int dir);
  CellRange next();
  CellRange next(int steps);
  CellRange previous ();

  void addUserData (int key, Object data);
  Object getUserData (int key);

  void clearCaches();
}
