/*
 * Holds payment lists grouped under twelve month keys from a JSON response, and Gson assigns each
 * list from the key named in its @SerializedName.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName
import com.caltevia.app.network.responses.PagosResponse

import java.util.ArrayList

/**
 * Every list starts null and stays null when its key is absent from the JSON, so readers must
 * null-check each month before iterating; an empty JSON array gives an empty list instead.
 */
class ExpedienteMonthDetail {

    @SerializedName("mAbril")
    var mAbril : ArrayList<PagosResponse>? = null

    @SerializedName("mAgosto")
    var mAgosto : ArrayList<PagosResponse>? = null

    @SerializedName("mDiciembre")
    var mDiciembre : ArrayList<PagosResponse>? = null

    @SerializedName("mEnero")
    var mEnero : ArrayList<PagosResponse>? = null

    @SerializedName("mFebrero")
    var mFebrero : ArrayList<PagosResponse>? = null

    @SerializedName("mJulio")
    var mJulio : ArrayList<PagosResponse>? = null

    @SerializedName("mJunio")
    var mJunio : ArrayList<PagosResponse>? = null

    @SerializedName("mMarzo")
    var mMarzo : ArrayList<PagosResponse>? = null

    @SerializedName("mMayo")
    var mMayo : ArrayList<PagosResponse>? = null

    @SerializedName("mNoviembre")
    var mNoviembre : ArrayList<PagosResponse>? = null

    @SerializedName("mOctubre")
    var mOctubre : ArrayList<PagosResponse>? = null

    @SerializedName("mSeptiembre")
    var mSeptiembre : ArrayList<PagosResponse>? = null

}
