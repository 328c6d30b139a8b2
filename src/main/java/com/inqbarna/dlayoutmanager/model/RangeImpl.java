/*
 * Groups a contiguous run of adapter positions under one common ancestor node of a threaded cell
 * tree, and lays out that subtree. Construction numbers the non-empty cells in order with
 * consecutive adapter positions and, optionally, assigns each node grid rows, columns and spans by
 * weight. Later, resolveDimensions first sums measured child sizes bottom-up through
 * computeDimensions, then pushes resolved sizes and offsets top-down through
 * resolveNodeDimensionsTo. Horizontal and vertical helper strategies decide which axis
 * accumulates. Neighbouring ranges are found through the owning tree by adapter position, while
 * tree-less pooled instances serve only as position keys ordered by first position.
 */
package com.inqbarna.dlayoutmanager.model;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class implements most of the features required for {@link CellTree}, but itself is not much usable
 * outside of the realm of {@link CellTree}. Is the one responsible of holding caching measurements,
 * taking care of distribution of space for different {@link CellNode} cell positions inside ranges.
 *
 * The objective of this is providing a coarse mechanism for grouping data as {@link CellRange}
 * objects, while easing the iteration through {@link AdapterItem} connected with
 * {@link com.inqbarna.dlayoutmanager.DLayoutManagerAdapter}
 */

/* package */ class RangeImpl<T> implements CellRange, Comparable<RangeImpl> {

  /**
   * Scratch integer lists for grid computation; lists are cleared before release, so each acquire
   * starts empty.
   */
  private static Pools.Pool<List<Integer>> COMPUTING_LISTS = new Pools.SynchronizedPool<>(20);
  /**
   * Pool of tree-less instances used only as position keys; the synchronized pool allows acquire
   * and release from different threads.
   */
  private static Pools.Pool<RangeImpl<?>> HAYSTACK_POOL = new Pools.SynchronizedPool<>(10);

  // Orientation values: 0 is horizontal, 1 is vertical
  private static class VerticalOrientationHelper implements OrientationHelper {

    /**
     * Vertical stacking keeps the widest child width and adds heights, so children 100x20 and
     * 80x30 give 100x50.
     */
    @Override
    public Dims extendWithDimension(Dims dimsOutput, Dims sourceDims) {
      return dimsOutput.setIfGreaterWidth(sourceDims.width).extendHeight(sourceDims.height);
    }

    @Override
    public Dims computeExpectedDimension(int totalAvailableWidth, int totalAvailableHeight, Dims outputDims, int avWith, int avHeight, float weight, boolean isLast) {
      // Non-stretching children (weight zero, NaN or infinite) keep their measured height and only
      // take the full width.
      if (Float.isNaN(weight) || Float.isInfinite(weight) || weight <= 0) {
        return outputDims.width(totalAvailableWidth);
      } else if (isLast) {
        return outputDims.setTo(totalAvailableWidth, totalAvailableHeight);
      } else {
        // Other children extend by their rounded share of the reference height: avHeight 200 and
        // weight 0.25 extend by 50.
        return outputDims.extendHeight((int)(avHeight * weight + 0.5f)).width(totalAvailableWidth);
      }
    }

    @Override
    public Dims computeRequiredRowsCols(List<Integer> childsRows, List<Integer> childsCols) {
      // Rows add up and columns must divide evenly for every child: children (2 rows, 3 cols) and
      // (1 row, 2 cols) give 3 rows and 6 cols.
      return Dims.obtain().rows(sum(childsRows)).cols(lcm(childsCols));
    }

    @Override
    public Dims takeFromAvailable(Dims totalAvailable, Dims reference, int myRows, int myCols, float percent, boolean isLast) {
      // Vertical split: each child gets its own rows plus its rounded percent of the spare rows in
      // reference, and the last child takes whatever rows remain. Example: myRows 2, spare 6,
      // percent 0.5 gives 5 rows.
      Dims toAlloc = Dims.obtain();
      final int rows;
      if (isLast) {
        rows = totalAvailable.rows();
        toAlloc.rows(rows)
         .cols(totalAvailable.cols());
      } else {
        rows = myRows + (int) (reference.rows() * percent + 0.5f);
        toAlloc.rows(rows)
         .cols(totalAvailable.cols());
      }
      // totalAvailable is mutated, so siblings must be processed in order for the last one to
      // receive the true remainder.
      totalAvailable.addRows(-rows);
      return toAlloc;
    }

    @Override
    public float getResolveWheightSum(CellNode<?> cell) {
      float sum = cell.getAttributes().getWeightSum();
      // Without a weightSum, the count of vertically stretchable children acts as the sum, so
      // equal weights of 1 each give equal shares.
      if (sum == 0) {
        sum = cell.getStretchableChilds(1);
      }
      return sum;
    }

    @Override
    public boolean shouldWeightEqualy(CellNode<?> cell) {
      return cell.getAttributes().getWeightSum() == 0;
    }

    @Override
    public int computeTotalAvailableHeight(int resolvedHeight, CellNode<?> cell) {
      // Height available for weighted sharing excludes the space that fixed-size children reserve
      // on the vertical axis.
      return resolvedHeight - cell.getFixedChildsUsedSpace(1);
    }

    @Override
    public int computeTotalAvailableWidth(int resolvedWidth, CellNode<?> cell) {
      return resolvedWidth;
    }
  }

  /**
   * Mirror of the vertical helper: widths and columns accumulate, while heights and rows are
   * shared.
   */
  private static class HorizontalOrientationHelper implements OrientationHelper {

    @Override
    public Dims extendWithDimension(Dims dimsOutput, Dims sourceDims) {
      // Widths add up and the tallest height wins, so 100x20 and 80x30 give 180x30.
      return dimsOutput.extendWidth(sourceDims.width).setIfGreaterHeight(sourceDims.height);
    }

    @Override
    public Dims computeExpectedDimension(int totalAvailableWidth, int totalAvailableHeight, Dims outputDims, int avWith, int avHeight, float weight, boolean isLast) {
      if (Float.isNaN(weight) || Float.isInfinite(weight) || weight <= 0) {
        return outputDims.height(totalAvailableHeight);
      } else if (isLast) {
        return outputDims.setTo(totalAvailableWidth, totalAvailableHeight);
      } else {
        return outputDims.extendWidth((int) (avWith * weight + 0.5f)).height(totalAvailableHeight);
      }
    }

    @Override
    public Dims computeRequiredRowsCols(List<Integer> childsRows, List<Integer> childsCols) {
      // Columns add up and rows take the least common multiple of the child row counts.
      return Dims.obtain().rows(lcm(childsRows)).cols(sum(childsCols));
    }

    @Override
    public Dims takeFromAvailable(Dims totalAvailable, Dims reference, int myRows, int myCols, float percent, boolean isLast) {
      Dims toAlloc = Dims.obtain();
      final int cols;
      if (isLast) {
        cols = totalAvailable.cols();
        toAlloc.cols(cols)
               .rows(totalAvailable.rows());
      } else {
        // Example: myCols 1, spare 4, percent 0.25 gives 2 columns.
        cols = myCols + (int) (reference.cols() * percent + 0.5f);
        toAlloc.rows(totalAvailable.rows())
               .cols(cols);
      }
      // Removes this child's columns so the next sibling sees only what is left.
      totalAvailable.addCols(-cols);
      return toAlloc;
    }

    @Override
    public float getResolveWheightSum(CellNode<?> cell) {
      float sum = cell.getAttributes().getWeightSum();
      if (sum == 0) {
        sum = cell.getStretchableChilds(0);
      }
      return sum;
    }

    @Override
    public boolean shouldWeightEqualy(CellNode<?> cell) {
      return cell.getAttributes().getWeightSum() == 0;
    }

    @Override
    public int computeTotalAvailableWidth(int resolvedWidth, CellNode<?> cell) {
      // Width available for weighted sharing excludes the space reserved by fixed-size children on
      // the horizontal axis.
      return resolvedWidth - cell.getFixedChildsUsedSpace(0);
    }

    @Override
    public int computeTotalAvailableHeight(int resolvedHeight, CellNode<?> cell) {
      return resolvedHeight;
    }
  }

  /**
   * Falls back to a new list with capacity 50 when the pool is empty; callers hand it back through
   * returnComputationList.
   */
  private static List<Integer> getComputationList() {
    List<Integer> cached = COMPUTING_LISTS.acquire();
    if (cached == null) {
      cached = new ArrayList<>(50);
    }

    return cached;
  }

  private static void returnComputationList(List<Integer> lst) {
    lst.clear();
    COMPUTING_LISTS.release(lst);
  }

  /**
   * A pooled instance is reset to the requested position for both bounds; a haystack has no tree
   * or nodes, so the cast only relabels the type parameter.
   */
  static <T> RangeImpl<T> haystack(int position) {
    RangeImpl<T> ans = (RangeImpl<T>) HAYSTACK_POOL.acquire();
    if (ans == null) {
      ans = new RangeImpl<>(position);
    } else {
      ans.lastPos = position;
      ans.firstPos = position;
    }
    return ans;
  }

  /**
   * Only tree-less instances return to the pool; on a real range this does nothing.
   */
  void releaseHaystack() {
    if (tree == null) {
      lastPos = firstPos = 0;
      HAYSTACK_POOL.release(this);
    }
  }

  /**
   * With no tree, top node or user data, navigation returns null, size getters return zero and
   * iteration is empty.
   */
  private RangeImpl(int position) {
    rangeTop = null;
    tree = null;
    firstPos = lastPos = position;
    userData = null;
  }

  /**
   * Null only for haystacks; used to look up neighbouring ranges by adapter position.
   */
  private final CellTree<T> tree;
  /**
   * Common ancestor whose subtree, bounded by its left() and right() links, holds this range's
   * cells.
   */
  final CellNode<T> rangeTop;
  /**
   * Both bounds are inclusive, so numItems is lastPos - firstPos + 1.
   */
  private int firstPos;
  private int lastPos;
  private final SparseArrayCompat<Object> userData;

  /**
   * Set by resolveDimensions and reset by clearCaches, guarding against resolving twice.
   */
  private boolean resolvedDimensions;
  private final VerticalOrientationHelper verticalOrientationHelper = new VerticalOrientationHelper();
  private final HorizontalOrientationHelper horizontalOrientationHelper = new HorizontalOrientationHelper();

  RangeImpl(CellTree<T> tree, CellNode<T> firstEntry, int firstPos, SparseArrayCompat<Object> userDatas) {
    this(tree, firstEntry, firstPos, userDatas, true);
  }

  RangeImpl(CellTree<T> tree, CellNode<T> firstEntry, int firstPos, SparseArrayCompat<Object> userDatas, boolean copyElementGrid) {
    // lastPos is derived afterwards by numbering the subtree's cells from this start.
    this.firstPos = firstPos;
    this.tree = tree;
    this.rangeTop = firstEntry;
    if (userDatas != null) {
      // The map is cloned, so later addUserData calls leave the caller's map untouched.
      this.userData = userDatas.clone();
    } else {
      this.userData = new SparseArrayCompat<>();
    }
    this.lastPos = computeAndAsignPositions();
    if (copyElementGrid) {
      computeElementGrid();
    }
  }

  public RangeImpl<T> reRoot(CellTree<T> newTree, int firstPos) {
    // Shifts by this range's own start: an offset of 10 on a range starting at 3 gives 13. The
    // grid pass is skipped, and the shared nodes get renumbered adapter positions from the new
    // start.
    firstPos = firstPos + this.firstPos;
    return new RangeImpl<T>(newTree, rangeTop, firstPos, userData, false);
  }


  // Grid computation
  // Distribute space in the rectangle for each cell borders
  private void computeElementGrid() {
    // Two passes: bottom-up grid sizes from weights, then top-down spans starting from the root's
    // full grid.
    computeRequiredGrids(rangeTop, 1);
    Dims dims = Dims.obtain();
    dims.rows(rangeTop.gridInfo.rows).cols(rangeTop.gridInfo.cols);
    distributeSpans(rangeTop, dims);
    dims.recycle();
  }

  /**
   * Euclid's algorithm: gcd(12, 8) goes 12%8=4, then 8%4=0, returning 4; when b is 0, a is
   * returned.
   */
  private static int gcd(int a, int b) {
    int temp = 0;
    while (b > 0){
      temp = a%b;  //calculate remainder
      a = b;
      b = temp;
    }
    return a;
  }

  private static int lcm(int a, int b) {
    if (a < 0 || b < 0) {
      throw new IllegalArgumentException(String.format("Unexpected arguments %d, %d", a, b));
    }
    // Example: lcm(4, 6) = 24 / 2 = 12.
    return (a * b) / gcd(a, b);
  }

  private static int gcd(List<Integer> ints) {
    int sz = ints.size();
    // An empty list yields 1.
    if (sz == 0) { return 1; }
    int ans = ints.get(0);
    int i;
    for (i = 1; i < sz; i++) {
      ans = gcd(ans, ints.get(i));
    }
    return ans;
  }

  private static int sum(List<Integer> ints) {
    int sum = 0;
    int sz = ints.size();
    for (int i = 0; i < sz; i++) {
      sum += ints.get(i);
    }
    return sum;
  }

  private static int lcm(List<Integer> ints) {
    int sz = ints.size();
    // An empty list yields 0.
    if (sz == 0) { return 0; }
    int ans = ints.get(0);
    for (int i = 1; i < sz; i++) {
      ans = lcm(ans, ints.get(i));
    }
    return ans;
  }

  /**
   *
   * @return the position of the last item in this range
   */
  private int computeAndAsignPositions() {
    // Walks in order from the top node's left child to its right bound, giving each non-empty cell
    // the next position. Example: firstPos 5 with three non-empty cells numbers them 5, 6 and 7
    // and returns 5 + 3 - 1 = 7; with none, lastPos becomes firstPos - 1.
    return firstPos +
        rangeTop.left().executeInOrder(new CellNode.F<T, Integer>() {
      @Override
      public Integer compute(CellNode<T> cell, Integer accumulated) {
        if (cell.isEmpty()) {
          return accumulated;
        } else {
          cell.setAdapterPos(accumulated + firstPos);
          return accumulated + 1;
        }
      }
    }, 0, rangeTop.right()) - 1;
  }

  @Override
  public int firstAdapterPos() {
    return firstPos;
  }

  @Override
  public int lastAdapterPos() {
    return lastPos;
  }

  @Override
  public int numItems() {
    return lastPos - firstPos + 1;
  }

  @Override
  public CellRange previous() {
    if (tree == null) return null;
    int currPos = this.firstPos;
    // Position 0 has no predecessor; otherwise the tree is asked for the range holding firstPos -
    // 1.
    if (currPos > 0) {
      int prevPos = currPos - 1;
      return tree.rangeContaining(prevPos);
    } else {
      return null;
    }
  }

  @Override
  public int getWidth() {
    // Zero for haystacks; otherwise the width cached on the top node.
    if (rangeTop == null) {
      return 0;
    }
    return rangeTop.getCachingInfo().getWidth();
  }

  @Override
  public int getHeight() {
    if (rangeTop == null) {
      return 0;
    }
    return rangeTop.getCachingInfo().getHeigth();
  }

  @Override
  public CellRange next() {
    if (tree == null) return null;
    int nextPos = 1 + this.lastPos;
    return tree.rangeContaining(nextPos);
  }

  @Override
  public CellRange next(int layoutDirection) {
    // Direction 1 moves forward; any other value moves backward.
    if (layoutDirection == 1) {
      return next();
    } else {
      return previous();
    }
  }

  @Override
  public boolean hasNext(int layoutDirection) {
    if (tree == null) {
      return false;
    }
    // Forward navigation ends at the tree's last adapter position, backward navigation at position
    // 0.
    if (layoutDirection == 1) {
      return lastPos != tree.lastAdapterPos();
    } else {
      return firstPos != 0;
    }
  }

  @Override
  public boolean hasResolvedDimensions() {
    return resolvedDimensions;
  }

  @Override
  public boolean resolveDimensions(int widthSpec, int heightSpec) {
    // Only one resolution is allowed until clearCaches resets the flag.
    if (resolvedDimensions) {
      throw new IllegalStateException("Trying to resolve twice?!");
    }
    if (rangeTop == null) {
      throw new IllegalStateException("Cannot resolve empty range");
    }
    // Bottom-up pass; it fills each node's cached width and height with the summed child
    // measurements read just below.
    Dims dims = computeDimensions(rangeTop);

    final int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
    final int heightSpecMode = View.MeasureSpec.getMode(heightSpec);

    CellNode.CachingInfo cacheInfo = rangeTop.getCachingInfo();
    final int minWidth = cacheInfo.getWidth();
    final int minHeight = cacheInfo.getHeigth();

    // View.resolveSize keeps the minimum for UNSPECIFIED, caps it for AT_MOST and uses the spec
    // size for EXACTLY: min width 300 with AT_MOST 250 gives 250. stopRow holds the width and
    // stopCol the height.
    final int stopRow = View.resolveSize(minWidth, widthSpec);
    final int stopCol = View.resolveSize(minHeight, heightSpec);

    dims.setTo(stopRow, stopCol);
    // Top-down pass from offset (0, 0); false from any node makes the range unresolved.
    resolvedDimensions = resolveNodeDimensionsTo(dims, rangeTop, 0, 0);

    dims.recycle();
    return resolvedDimensions;
  }



  private void computeRequiredGrids(CellNode<T> topNode, int multiplier) {
    // Terminal cells get a square grid of multiplier by multiplier and zero children.
    if (topNode.isTerminal()) {
      topNode.gridInfo.cols = multiplier;
      topNode.gridInfo.rows = multiplier;
      topNode.setNumChilds(0);
      topNode.setStretchableChilds(0, 0);
      topNode.setStretchableChilds(1, 0);
      return;
    }

    // We expect a left node here,
    if (topNode.leftThread) {
      throw new IllegalStateException("First child should exist always at this point!");
    }

    CellNode<T> child = topNode.left();
    final List<Integer> childsRows = getComputationList();
    final List<Integer> childsCols = getComputationList();
    int numChilds = 0;
    int stretchableHor = 0;
    int minUsedSpaceByHor = 0;
    int stretchableVer = 0;
    int minUsedSpaceByVer = 0;

    int weightGCD = computeWeightGCD(child);

    // The finally block returns both scratch lists even if a nested call throws.
    try {
      do {
        int nW = nodeWeightAsInt(child);
        // Dividing by the siblings' weight GCD gives small integer ratios: weights 1 and 2 give
        // multipliers 1 and 2.
        int multiplierForThisChild = nW / weightGCD;

        computeRequiredGrids(child, multiplierForThisChild);
        childsRows.add(child.gridInfo.rows);
        childsCols.add(child.gridInfo.cols);
        ++numChilds;

        // Non-stretching children add their dimension adjust to the fixed space of that axis,
        // later subtracted from what weighted children share.
        if (child.canStretch(0)) {
          stretchableHor++;
        } else {
          minUsedSpaceByHor += child.getAttributes().getDimensionAdjust(0);
        }

        if (child.canStretch(1)) {
          stretchableVer++;
        } else {
          minUsedSpaceByVer += child.getAttributes().getDimensionAdjust(1);
        }

        // A set rightThread marks the last sibling.
        if (child.rightThread) {
          child = null;
        } else {
          child = child.right();
        }
      } while (null != child);

      final OrientationHelper helper = helperFor(topNode.getAttributes());
      Dims rowsCols = helper.computeRequiredRowsCols(childsRows, childsCols);

      // Example: a vertical node with child rows [1, 2] and cols [1, 2] needs 3x2; with multiplier
      // 2 it records 6 rows and 4 cols.
      topNode.gridInfo.cols = rowsCols.cols() * multiplier;
      topNode.gridInfo.rows = rowsCols.rows() * multiplier;

      topNode.setNumChilds(numChilds);
      topNode.setStretchableChilds(0, stretchableHor);
      topNode.setFixedChildsUsedSpace(0, minUsedSpaceByHor);

      topNode.setStretchableChilds(1, stretchableVer);
      topNode.setFixedChildsUsedSpace(1, minUsedSpaceByVer);

      rowsCols.recycle();
    } finally {
      returnComputationList(childsRows);
      returnComputationList(childsCols);
    }
  }

  private static float nodeWeight(CellNode<?> child) {
    float weight = child.getAttributes().getWeight();
    // Weights of zero or less count as 1.
    if (weight <= 0) {
      weight = 1.0f;
    }
    return weight;
  }

  private static int nodeWeightAsInt(CellNode<?> cell) {
    // Scaling turns fractional weights into integers for the GCD: 1.5 becomes 15000 and 0.5
    // becomes 5000, giving multipliers 3 and 1.
    return (int) (nodeWeight(cell) * 1000 * 10);
  }

  /**
   * @return the greatest common divisor of the integer weights of the given node and all its right siblings
   */
  private int computeWeightGCD(CellNode<T> firstLeft) {
    // Folds every sibling's scaled weight into the GCD, following right links until the thread
    // flag.
    int gcd = nodeWeightAsInt(firstLeft);
    while (!firstLeft.rightThread) {
      firstLeft = firstLeft.right();
      gcd = gcd(nodeWeightAsInt(firstLeft), gcd);
    }
    return gcd;
  }

  private void distributeSpans(CellNode<T> topNode, Dims paddedOuterAllocation) {
    CellNode.GridInfo grid = topNode.gridInfo;

    // Terminal cells record their span and the root's total grid.
    if (topNode.isTerminal()) {
      grid.spanCol = paddedOuterAllocation.cols();
      grid.spanRow = paddedOuterAllocation.rows();
      grid.totalCols = rangeTop.gridInfo.cols;
      grid.totalRows = rangeTop.gridInfo.rows;
      return;
    }

    // We expect a left node here,
    if (topNode.leftThread) {
      throw new IllegalStateException("First child should exist always at this point!");
    }

    CellNode<T> child     = topNode.left();
    OrientationHelper helper = helperFor(topNode.getAttributes());
    float sum = topNode.getAttributes().getWeightSum();
    // Spare grid is the allocation minus this node's own required grid; it stays fixed as the base
    // for each child's percent.
    Dims totAvailable = Dims.obtain().rows(paddedOuterAllocation.rows() - grid.rows)
        .cols(paddedOuterAllocation.cols() - grid.cols);

    try {
      do {
        CellNode.GridInfo childGrid = child.gridInfo;
        CellNode<T> next = child.rightThread ? null : child.right();

        float percent;
        // Without a positive weightSum, each child gets an equal share of 1 / numChilds.
        if (sum <= 0) {
          percent = 1.0f / (topNode.getNumChilds());
        } else {
          percent = child.getAttributes().getWeight() / sum;
        }

        // paddedOuterAllocation is the running total that takeFromAvailable reduces, so the
        // caller's Dims changes. Example: 10 rows, node needing 6, spare 4, two children needing 3
        // with percent 0.5: the first gets 3 + 2 = 5, the last takes the remaining 5.
        Dims toAlloc = helper.takeFromAvailable(paddedOuterAllocation, totAvailable, childGrid.rows, childGrid.cols, percent, next == null);
        distributeSpans(child, toAlloc);

        toAlloc.recycle();
        // Will decide percent taken by each
        // Then call recursively passing the border 'available' cols/rows adjusted by the percent taken
        // Track the sum/available to adjust the percent so it always takes up the total available
        child = next;
      } while (null != child);
    } finally {
      totAvailable.recycle();
    }
  }

  private boolean resolveNodeDimensionsTo(Dims available, CellNode<T> currentNode, int rStart, int cStart) {
    CellNode.CachingInfo cacheInfo = currentNode.getCachingInfo();
    // Each node can resolve once; clearCaches resets this.
    if (cacheInfo.isResolved()) {
      throw new IllegalStateException(currentNode + " has already been resolved");
    }

    Dims reference = Dims.obtain();
    Dims expectedDimen = Dims.obtain().setTo(available.width, available.height);

    try {
      int availableWidth = expectedDimen.width;
      int availableHeight = expectedDimen.height;

      // reference is handed to resolve, and its width and height then serve as the base for
      // weighted shares.
      cacheInfo.resolve(availableWidth, availableHeight, reference, rStart, cStart);

      if (currentNode.isTerminal()) {
        return true;
      }

      /* We'll have to calculate the height the best we can */
      Attributes attributes = currentNode.getAttributes();
      OrientationHelper helper = helperFor(attributes);
      final int orientation = attributes.getOrientation();
      float weightSum = helper.getResolveWheightSum(currentNode);
      boolean requiresEqualWeights = helper.shouldWeightEqualy(currentNode);

      int totalAvailableHeight = helper.computeTotalAvailableHeight(availableHeight, currentNode);
      int totalAvailableWidth = helper.computeTotalAvailableWidth(availableWidth, currentNode);

      if (currentNode.leftThread) {
        throw new IllegalStateException("First child should exist always at this point!");
      }

      CellNode<T> child = currentNode.left();
      CellNode<T> nextChildStretch = null;
      do {
        float childWeight = 0;

        // Looks ahead for the next stretchable sibling, and looks again once the current child
        // reaches it; when none remains, the current child is treated as last.
        if (nextChildStretch == null || nextChildStretch == child) {
          nextChildStretch = nextStretchableSibling(child, orientation);
        }

        CellNode.CachingInfo childCachingInfo = child.getCachingInfo();
        // Starting from the measured size lets fixed children keep their size on the stacking
        // axis.
        expectedDimen.setTo(childCachingInfo.getWidth(), childCachingInfo.getHeigth());

        boolean canStretch = child.canStretch(orientation);
        if (canStretch) {
          if (requiresEqualWeights) {
            // With no weightSum set, the sum is the stretchable count, so a weight of 1 gives each
            // an equal share.
            childWeight = 1;
          } else {
            childWeight = child.getAttributes().getWeight();
          }
        }

        boolean isLast = nextChildStretch == null;

        expectedDimen = helper.computeExpectedDimension(totalAvailableWidth, totalAvailableHeight, expectedDimen,
            reference.width, reference.height, childWeight / weightSum, isLast);

        // Only stretchable children shrink the pool for later weighted shares; fixed space was
        // already excluded.
        if (canStretch) {
          if (orientation == 0) {
            totalAvailableWidth -= expectedDimen.width;
          } else {
            totalAvailableHeight -= expectedDimen.height;
          }
        }

        // Tracks all consumed space for the consistency check below.
        if (orientation == 0) {
          availableWidth -= expectedDimen.width;
        } else {
          availableHeight -= expectedDimen.height;
        }

        boolean resolved = resolveNodeDimensionsTo(expectedDimen, child, rStart, cStart);
        if (!resolved) {
          return false;
        }

        // Advances the offset for the next sibling: horizontal width goes into rStart, vertical
        // height into cStart.
        if (orientation == 0) {
          rStart += expectedDimen.width;
        } else {
          cStart += expectedDimen.height;
        }

        // Running out of space while siblings remain means the arithmetic went wrong, so it fails
        // loudly.
        if (!child.rightThread && (availableHeight <= 0 || availableWidth <= 0)) {
          throw new AssertionError(String.format("Failed some computations, avWidth = %d avHeight = %d, nextStretchable: %s", availableWidth, availableHeight, child.right()));
        }

        if (child.rightThread) {
          child = null;
        } else {
          child = child.right();
        }
      } while (null != child);
    } finally {
      // Pooled Dims are recycled on every exit, including an early false return.
      reference.recycle();
      expectedDimen.recycle();
    }

    return true;
  }

  private CellNode<T> nextStretchableSibling(CellNode<T> child, int orientation) {
    // Searches only siblings after the given child; null when none can stretch.
    while (!child.rightThread) {
      child = child.right();
      if (child.canStretch(orientation)) {
        return child;
      }
    }
    return null;
  }

  Dims computeActualRangeDimensions() {
    if (rangeTop == null) {
      // Haystacks have no top node and cannot be measured.
      throw new IllegalStateException("Invalid range, without no common ancestor! can it possibly be?");
    }

    return computeDimensions(rangeTop);
  }

  private OrientationHelper helperFor(Attributes attrs) {
    final OrientationHelper helper;
    switch (attrs.getOrientation()) {
      case 0:
        helper = horizontalOrientationHelper;
        break;
      case 1:
        helper = verticalOrientationHelper;
        break;
      default:
        // Any orientation other than 0 or 1 is rejected.
        throw new IllegalStateException("Should never happen");
    }
    return helper;
  }

  private Dims computeDimensions(CellNode<T> topNode) {
    // Terminal cells must already be measured, or this throws.
    if (topNode.isTerminal()) {
      CellNode.CachingInfo cacheInfo = topNode.getCachingInfo();
      if (!cacheInfo.isValidData()) {
        throw new IllegalStateException(topNode + " has not been set measures yet!");
      }
      return Dims.obtain().setTo(cacheInfo.getWidth(), cacheInfo.getHeigth());
    }

    // We expect a left node here,
    Attributes attrs = topNode.getAttributes();
    OrientationHelper helper = helperFor(attrs);

    if (topNode.leftThread) {
      throw new IllegalStateException("First child should exist always at this point!");
    }

    CellNode<T> child     = topNode.left();
    Dims ret = Dims.obtain();
    float sumW = 0;
    do {
      sumW += child.getAttributes().getWeight();
      Dims aux = computeDimensions(child);
      // The helper folds each child's size into the total along the node's orientation.
      ret = helper.extendWithDimension(ret, aux);
      aux.recycle();

      if (child.rightThread) {
        child = null;
      } else {
        child = child.right();
      }
    } while (null != child);

    // An unset weightSum becomes the sum of child weights: weights 1 and 2 give 3.
    if (attrs.getWeightSum() == 0) {
      attrs.setWeightSum(sumW);
    }

    // Records the combined size on the node, which getWidth, getHeight and resolveDimensions read.
    topNode.addDimensions(ret.width, ret.height);
    return ret;
  }

  @Override
  public void clearCaches() {
    if (rangeTop == null) {
      return;
    }
    // Clears every node's cache in the subtree, making resolveDimensions callable again.
    rangeTop.inOrder(new CellNode.Visitor<T>() {
      @Override
      public void visit(CellNode<T> obj) {
        obj.getCachingInfo().clear();
      }
    }, rangeTop);
    resolvedDimensions = false;
  }

  @Override
  public void addUserData(int tag, Object data) {
    if (userData != null) {
      // Passing null removes the tag instead of storing it.
      if (data != null) {
        userData.put(tag, data);
      } else {
        userData.remove(tag);
      }
    }
  }

  @Override
  public Object getUserData(int tag) {
    if (userData != null) {
      return userData.get(tag);
    }
    return null;
  }

  @Override
  public Iterator<AdapterItem> iterator(int layoutDirection) {
    return iterator(layoutDirection, -1);
  }

  @Override
  public Iterator<AdapterItem> iterator(int layoutDirection, int itemPosToStartFrom) {
    // Haystacks yield an empty iterator.
    if (tree == null || rangeTop == null) {
      return Collections.<AdapterItem>emptyList().iterator();
    }

    Iterator<CellNode<T>> iter;

    if (layoutDirection == 1) {
      // Forward goes from the first cell to the top node's right bound; backward runs in reverse
      // from the first cell toward the parent.
      iter = (Iterator<CellNode<T>>) rangeTop.left().inorder(true, rangeTop.right()).iterator();
    } else {
      iter = (Iterator<CellNode<T>>) rangeTop.left().reverseInorder(true, rangeTop.parent()).iterator();
    }

    if (-1 != itemPosToStartFrom) {
      // Skips cells until the next one has the requested adapter position; if none matches, the
      // iterator ends exhausted.
      advanceTo(iter, itemPosToStartFrom);
    }

    return cast(iter);
  }

  @SuppressWarnings("unchecked")
  private static <T extends AdapterItem> Iterator<AdapterItem> cast(Iterator<T> iter) {
    return (Iterator<AdapterItem>) iter;
  }

  private void advanceTo(Iterator<? extends AdapterItem> iter, int itemPosToStartFrom) {
    // A peeking iterator is needed so the matching element is not consumed.
    if (! (iter instanceof CellNode.PeekNextIterator)) {
      throw new UnsupportedOperationException("Expected peeknext iterator");
    }

    CellNode.PeekNextIterator<? extends AdapterItem> nextIterator = (CellNode.PeekNextIterator<? extends AdapterItem>) iter;

    while (nextIterator.hasNext()) {
      AdapterItem next = nextIterator.peekNext();
      if (next.getAdapterPosition() == itemPosToStartFrom) {
        return;
      } else {
        nextIterator.next();
      }
    }
  }

  @Override
  public int compareTo(RangeImpl another) {
    // Orders ranges by first position, which lets haystack keys be compared with real ranges.
    return this.firstPos - another.firstPos;
  }


  /**
   * Strategy that isolates the axis-specific arithmetic, so the layout passes stay
   * orientation-agnostic.
   */
  private interface OrientationHelper {

    Dims extendWithDimension(Dims dimen, Dims dim1);

    Dims computeExpectedDimension(int totalAvailableWidth, int totalAvailableHeight, Dims reference, int avWidth, int avHeight, float childWeight, boolean isLast);

    Dims computeRequiredRowsCols(List<Integer> childsRows, List<Integer> childsCols);

    Dims takeFromAvailable(Dims totalAvailable, Dims reference, int myRows, int minCols, float percent, boolean isLast);

    float getResolveWheightSum(CellNode<?> cell);

    boolean shouldWeightEqualy(CellNode<?> cell);

    int computeTotalAvailableWidth(int resolvedWidth, CellNode<?> cell);

    int computeTotalAvailableHeight(int resolvedHeight, CellNode<?> cell);
  }

}
