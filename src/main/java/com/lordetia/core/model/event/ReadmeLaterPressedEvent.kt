package com.lordetia.core.model.event

/**
 * Class created to indicate when the user press the button read later
 */
class ReadmeLaterPressedEvent
