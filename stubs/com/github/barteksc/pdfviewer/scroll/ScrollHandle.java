/*
 * Stand-in for the PDF viewer library's scroll handle type, which PrayerActivity passes, as null,
 * to PDFView's loading chain. It has no members.
 */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
