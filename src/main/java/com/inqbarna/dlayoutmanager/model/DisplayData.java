/*
 * Describes one content item of a block: its payload, weight, debug label, fixed size per
 * orientation and integer-keyed user data.
 */
package com.inqbarna.dlayoutmanager.model;

import androidx.core.util.Pair;

import java.util.List;

public interface DisplayData<T> {

	T data();

	float weight();

	String debugName();

	int fixedDimension(int orientation);

	List<Pair<Integer, Object>> getUserData();

}
