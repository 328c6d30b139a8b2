package com.lordetia.core.model.parser.base;

/**
 * Base class for parsers.
 *
 */
public abstract class BaseParser {
}
