/*
 * Stand-in for the PDF viewer library's type of the handle that PrayerActivity passes, as null, to
 * PDFView's loading chain. It has no members.
 */
package com.github.barteksc.pdfviewer.d;

public interface a {
}
