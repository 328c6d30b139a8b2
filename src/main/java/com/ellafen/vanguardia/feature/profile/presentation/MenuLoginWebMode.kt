/*
 * Describes which web page flow to open and lets it travel between Android components through a
 * Parcel. Each of the three subclasses passes one of its URLs up as url, so callers can read the
 * starting page without checking the variant. Each subclass writes its fields to the Parcel and
 * reads them back in the same order through its own CREATOR.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * url is the entry page: loginUrl for Menu and Login, and signUrl for SignUp.
 */
sealed class MenuLoginWebMode(val url: String) : Parcelable {

    data class Menu(
        val loginUrl: String,
        val menuUrl: String,
        val logoutUrl: String,
        val contentUrls: List<String> = emptyList()
    ) : MenuLoginWebMode(loginUrl) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(loginUrl)
            parcel.writeString(menuUrl)
            parcel.writeString(logoutUrl)
            parcel.writeStringList(contentUrls)
        }

        companion object CREATOR : Parcelable.Creator<Menu> {
            /**
             * Reads the fields in the order writeToParcel wrote them: three strings, then the
             * list. The !! turns a missing value into an exception instead of a Menu with null
             * fields.
             */
            override fun createFromParcel(parcel: Parcel) = Menu(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<Menu?> = arrayOfNulls(size)
        }
    }

    data class Login(val loginUrl: String) : MenuLoginWebMode(loginUrl) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(loginUrl)
        }

        companion object CREATOR : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel) = Login(
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Login?> = arrayOfNulls(size)
        }
    }

    data class SignUp(val signUrl: String) : MenuLoginWebMode(signUrl) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(signUrl)
        }

        companion object CREATOR : Parcelable.Creator<SignUp> {
            override fun createFromParcel(parcel: Parcel) = SignUp(
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SignUp?> = arrayOfNulls(size)
        }
    }
}
