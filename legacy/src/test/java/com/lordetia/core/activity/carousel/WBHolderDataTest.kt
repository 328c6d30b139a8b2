/*
 * Parcels a carousel's holder data and reads it back through its creator, then checks that the
 * location titles survive. The second test writes another carousel into a separate parcel before
 * reading the first, so that write must not change what the first parcel gives back.
 */
package com.lordetia.core.activity.carousel

import android.os.Parcel
import com.lordetia.core.data.contents.LocationData
import com.lordetia.core.data.contents.LocationDataArray
import com.lordetia.mundodeportivo.MDApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The carousel's data crosses a parcel (an intent's extras) with its locations kept in PaperDB's book. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class)
class WBHolderDataTest {

    @Test
    fun theLocationsOfAParcelledCarouselAreKept() {
        val location = LocationData.Builder().title("Camp Nou").url("https://www.mundodeportivo.com/camp-nou.html").build()
        val data = CarouselViewModel.WBHolderData.Builder().selectedUrl("https://www.mundodeportivo.com/")
            .locationsData(listOf(LocationDataArray(listOf(location)))).build()
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at the end of the data, so it must be rewound
        // before the creator reads from it.
        parcel.setDataPosition(0)

        val back = CarouselViewModel.WBHolderData.CREATOR.createFromParcel(parcel)
        // The two single() calls also check that exactly one array holding exactly one location
        // comes back.
        assertEquals("Camp Nou", back.locationDataArray.single().locationsData.single().title)
    }

    @Test
    fun aCarouselParcelledAfterAnotherKeepsItsOwnLocations() {
        // Each carousel holds one location, titled with the place and linking to the carousel's
        // own URL.
        fun carousel(url: String, place: String) = CarouselViewModel.WBHolderData.Builder().selectedUrl(url)
            .locationsData(listOf(LocationDataArray(listOf(LocationData.Builder().title(place).url(url).build())))).build()
        val first = Parcel.obtain()
        carousel("https://www.mundodeportivo.com/futbol.html", "Camp Nou").writeToParcel(first, 0)
        // This parcel is written and never read.
        carousel("https://www.mundodeportivo.com/motor.html", "Montmeló").writeToParcel(Parcel.obtain(), 0)
        first.setDataPosition(0)

        val back = CarouselViewModel.WBHolderData.CREATOR.createFromParcel(first)
        assertEquals("Camp Nou", back.locationDataArray.single().locationsData.single().title)
    }
}
