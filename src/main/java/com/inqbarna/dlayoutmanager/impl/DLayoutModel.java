/*
 * Declares a class with no fields or methods, so it holds no state and has no behavior.
 */
package com.inqbarna.dlayoutmanager.impl;

public class DLayoutModel {
}
