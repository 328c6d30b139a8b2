/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.ellafen.vanguardia;

public final class App_ComponentTreeDeps {
}
