/*
 * Carries a section name in a public, non-final field set by the constructor.
 */
package com.lordetia.core.model.event;

public class CarouselSectionTitleEvent {

    public String sectionName;

    public CarouselSectionTitleEvent(String sectionName) {
        this.sectionName = sectionName;
    }

}
