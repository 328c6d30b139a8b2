/*
 * Field-less marker event; receivers act on its type, not on any payload.
 */
package com.lordetia.core.model.event;

public class CommentsPressedEvent {
}
