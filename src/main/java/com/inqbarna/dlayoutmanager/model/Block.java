package com.inqbarna.dlayoutmanager.model;

import java.util.List;

/**
 * A tree node: each block may hold child blocks and display contents of the same type T.
 */
public interface Block <T> {
  @Attributes.Orientation int getOrientation ();

  List<Block<T>> childBlocks();

  List<DisplayData<T>> contents();

  /** weight : 0 - N => <code>1 - N</code>*/
  float weight ();
  /**
   * contained weight sum is <code>&gt; 0 - N</code>
   * or <code>{@link Attributes#INVALID_WEIGHT_SUM}</code>
   *
   * Note that it can be either <code>Invalid</code>, or <code>0</code>,
   * however, <code>0</code> weight sum is *ambiguous* and produces DIV BY 0 errors, so its considered
   * *invalid*
   */
  float weightSum ();

  /** For debugging purposes do name your blocks ... */
  String debugName ();
}
