/*
 * Keeps the config file name in one deprecated constant-holder class.
 */
package com.ellafen.vanguardia.unclassified.data;

@Deprecated
public class Configuration {

    public static final String CONFIG_FILE_NAME = "WSConfig";

}
