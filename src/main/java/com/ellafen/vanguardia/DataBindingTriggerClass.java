/*
 * Empty class; it declares no fields, methods or constructors.
 */
package com.ellafen.vanguardia;

public class DataBindingTriggerClass {
}
