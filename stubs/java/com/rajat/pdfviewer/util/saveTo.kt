// Stand-in for Pdf-Viewer (its served version needs newer androidx than fits): where a
// downloaded PDF goes.
package com.rajat.pdfviewer.util

@Suppress("ClassName")
enum class saveTo { DOWNLOADS, ASK_EVERYTIME }
