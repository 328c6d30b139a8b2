/*
 * Parses one fixed JSON page with ContentListParser.from, under Robolectric so org.json is
 * available. It checks the resulting Section down to single fields: its title, its one kept block
 * and that block's two elements, one element's photo and author, and the first ad's unit, type,
 * size and keyword parameter.
 */
package com.lordetia.core.model.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.AdvertisingType;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.Template;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A section's page of the older content API, as the section list reads it: its blocks of news (a block
 * whose template the app doesn't know is left out), each news item with its photos, and its ads.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentListParserTest {

    /**
     * The fixture has two blocks, the second with an unrecognised template. The ad's sizes and
     * keywords are JSON text nested inside strings, so the parser must read them as JSON a second
     * time.
     */
    private static final String PAGE = "{\"id\": \"futbol\", \"title\": \"Fútbol\", \"url\": \"http://localhost:8765/apps/v3/page/futbol\","
            + " \"lastUpdate\": 1700000000000, \"refresh\": 300, \"pagination\": true,"
            + " \"blocks\": ["
            + "  {\"template\": \"breaking-news-1\", \"elements\": ["
            + "    {\"id\": \"1\", \"type\": \"news\", \"title\": \"El Barça gana\", \"url\": \"http://localhost:8765/futbol/1.html\","
            + "     \"section\": {\"name\": \"Fútbol\"}, \"photoLarge\": {\"photo\": \"http://localhost:8765/img/1.png\", \"photoAuthor\": \"MD\"},"
            + "     \"authors\": [{\"signature\": \"Redacción\", \"role\": \"Barcelona\"}]},"
            + "    {\"id\": \"2\", \"type\": \"news\", \"title\": \"El Madrid empata\", \"url\": \"http://localhost:8765/futbol/2.html\"}]},"
            + "  {\"template\": \"unknown-template\", \"elements\": [{\"id\": \"3\", \"title\": \"No se muestra\"}]}],"
            + " \"adv\": [{\"unitName\": \"/md/futbol\", \"key\": \"roba1\", \"sizes\": \"[[300, 250], [320, 50]]\", \"keywords\": \"{\\\"seccion\\\": \\\"futbol\\\"}\"}]}";

    @Test
    public void aSectionPageGivesItsKnownBlocksWithTheirNewsAndItsAds() throws Exception {
        Section section = ContentListParser.from(new JSONObject(PAGE));

        assertEquals("Fútbol", section.getTitle());
        assertEquals(1, section.getBlocks().size());
        Block block = section.getBlocks().get(0);
        assertEquals(Template.BREAKING_NEWS_1, block.getTemplate());
        assertEquals(2, block.getElements().size());

        Element first = block.getElements().get(0);
        assertEquals("El Barça gana", first.getTitle());
        assertEquals("http://localhost:8765/img/1.png", first.getPhotoLarge().getUrl());
        assertEquals("Redacción", first.getFirstAuthor().getSignature());
        // The second news item has no photoLarge key, so its photo is null rather than empty.
        assertNull(block.getElements().get(1).getPhotoLarge());

        Advertising adv = section.getAdvertising().get(0);
        assertEquals("/md/futbol", adv.getUnitId());
        // The key "roba1" must map to the ROBA1 type.
        assertEquals(AdvertisingType.ROBA1, adv.getType());
        // The first size pair is [300, 250], so its height is 250.
        assertEquals(250, adv.getAdvSizes().get(0).getHeight());
        // The keywords object {"seccion": "futbol"} gives one parameter, whose value is "futbol".
        assertEquals("futbol", adv.getAdvParameters().get(0).getValue());
    }
}
