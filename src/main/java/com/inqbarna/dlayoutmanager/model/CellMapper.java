package com.inqbarna.dlayoutmanager.model;

public interface CellMapper {

  /**
   * Sentinel -1 lies below every real adapter position, since those start at 0.
   */
  int INVALID_POSITION = -1;

  /**
   * @param pos adapter position
   * @return the cell range containing the given position
   */
  CellRange rangeContaining (int pos);

  /**
   * @param pos adapter position
   * @return whether the position is the last one of the block that contains it
   */
  boolean positionIsLastInHisBlock(int pos);

  /**
   * Complementary to {@link #positionIsLastInHisBlock(int)}
   * @param pos adapter position
   * @return whether the position is the first one of the block that contains it
   */
  boolean positionIsFirstInHisBlock(int pos);
}
