package com.lordetia.core;

/**
 * Empty class whose presence triggers data binding.
 */
public class DataBindingTriggerClass {

}
