/*
 * Pairs a File with a path string, mapped by Gson keys file and path.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

import java.io.File

data class FileData (
    @SerializedName("file")
    val file: File,
    @SerializedName("path")
    val path: String
)
