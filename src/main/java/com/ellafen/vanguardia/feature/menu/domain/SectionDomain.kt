/*
 * A Parcelable menu section made of an id, a label, a url and a launch mode. The companion's
 * factory functions build the special sections, and its ID constants name the known section ids.
 * Parcelling is written by hand, so writeToParcel and CREATOR must handle the same fields in the
 * same order.
 */
package com.ellafen.vanguardia.feature.menu.domain

import android.os.Parcel
import android.os.Parcelable

data class SectionDomain(
    val id: String,
    val label: String,
    val url: String,
    val mode: LaunchMode = LaunchMode.Default
) : Parcelable {
    companion object {
        const val INICIO_ID = "inicio"
        const val PORTADA_ID = "portada"
        const val CLUB_ID = "club"
        const val FAVOURITE_ID = "favourites"

        /**
         * Builds a section from a url alone. Its id and label are empty, so it matches none of the
         * ID constants, and its mode is Default.
         */
        fun createUrlSection(url: String): SectionDomain {
            return SectionDomain("", "", url)
        }

        /**
         * The favourites section has a fixed label and an empty url, so it is found by its id and
         * not by any address.
         */
        fun createFavSection(): SectionDomain {
            return SectionDomain(
                FAVOURITE_ID,
                "Leer después",
                ""
            )
        }

        fun createInicioUrl(url: String, label: String): SectionDomain {
            return SectionDomain(
                INICIO_ID,
                label,
                url
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SectionDomain> = object : Parcelable.Creator<SectionDomain> {
            // Reads the four strings in the order writeToParcel writes them. A null string makes
            // !! throw, and valueOf throws on a mode name that LaunchMode does not define.
            override fun createFromParcel(parcel: Parcel): SectionDomain {
                return SectionDomain(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    LaunchMode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SectionDomain?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, label, url and then the mode's name. Changing this order without changing
     * createFromParcel breaks unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(url)
        dest.writeString(mode.name)
    }

    override fun toString(): String {
        return "SectionDomain(id='$id', label='$label', url='$url', mode=$mode)"
    }
}
