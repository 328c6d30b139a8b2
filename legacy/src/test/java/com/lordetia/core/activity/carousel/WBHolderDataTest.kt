/*
 * Checks that carousel holder data survives a parcel round trip. It is built with one location
 * array holding one location, written with writeToParcel, and read back through CREATOR. The test
 * expects the single location's title back. Robolectric provides a working Parcel, and the
 * configured application class is set up before the test runs.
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
        // Reading starts at the current position, which after writing is the end, so the parcel is
        // rewound first.
        parcel.setDataPosition(0)

        val back = CarouselViewModel.WBHolderData.CREATOR.createFromParcel(parcel)
        assertEquals("Camp Nou", back.locationDataArray.single().locationsData.single().title)
    }
}
