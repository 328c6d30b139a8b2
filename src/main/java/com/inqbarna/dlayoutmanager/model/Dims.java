/*
 * Mutable width/height pair drawn from a shared, synchronized pool of up to 100 instances to avoid
 * allocations. Mutators change the instance in place and return it for chaining, and rows/cols are
 * aliases for height/width. A recycled instance is zeroed and may be handed out again by obtain,
 * so callers must drop their reference after recycle.
 */
package com.inqbarna.dlayoutmanager.model;

import androidx.core.util.Pools;

class Dims {

    private static final Pools.Pool<Dims> DIMS_POOL = new Pools.SynchronizedPool<>(100);

    int width = 0;
    int height = 0;

    private Dims() {
    }

    public static Dims obtain() {
        // An empty pool yields null, so a fresh instance is made.
        Dims dims = DIMS_POOL.acquire();
        if (dims == null) {
            dims = new Dims();
        }
        return dims;
    }

    public void recycle() {
        width = height = 0;
        // Zeroed before release so the next obtain starts at 0x0; once the pool holds 100, the
        // extra instance is simply not kept, and recycling one already in the pool throws.
        DIMS_POOL.release(this);
    }

    public Dims plus(Dims other) {
        return plus(other.width, other.height);
    }

    public Dims plus(int otherw, int otherh) {
        width += otherw;
        height += otherh;
        return this;
    }

    public Dims extendWidth(int otherw) {
        width += otherw;
        return this;
    }

    public Dims extendHeight(int otherh) {
        height += otherh;
        return this;
    }

    /**
     * Keeps the larger value: width 5 with 8 becomes 8, with 3 stays 5.
     */
    public Dims setIfGreaterWidth(int otherw) {
        width = Math.max(width, otherw);
        return this;
    }

    public Dims setIfGreaterHeight(int otherh) {
        height = Math.max(height, otherh);
        return this;
    }

    public Dims setTo(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Dims rows(int rows) {
        height = rows;
        return this;
    }

    public Dims cols(int cols) {
        width = cols;
        return this;
    }

    public int rows() {
        return height;
    }

    public int cols() {
        return width;
    }


    public Dims addCols(int cols) {
        width += cols;
        return this;
    }

    public Dims addRows(int rows) {
        height += rows;
        return this;
    }

    @Override
    public String toString() {
        return "{Dim:" + width + "x" + height + "}";
    }

    public Dims height(int height) {
        this.height = height;
        return this;
    }

    public Dims width(int width) {
        this.width = width;
        return this;
    }
}
