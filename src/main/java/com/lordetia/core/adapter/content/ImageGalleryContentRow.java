/*
 * Gallery row built from one element, taking its title, epigraph, date and the photo chosen by
 * ContentHelper, and keeping the element itself. It copies no description, time or location.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.EpigraphPhotoContentRow;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.model.Element;

public class ImageGalleryContentRow extends EpigraphPhotoContentRow {

	private ImageGalleryContentRow() {
	}

	public static ImageGalleryContentRow from(Element element) {
		ImageGalleryContentRow gallery = new ImageGalleryContentRow();
		gallery.setTitle(element.getTitle());
		gallery.setEpigraph(element.getEpigraph());
		gallery.setPhoto(ContentHelper.getElementPhoto(element));
		gallery.setDate(element.getDate());
		gallery.add(element);
		return gallery;
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.IMAGE_GALLERY;
	}
}
