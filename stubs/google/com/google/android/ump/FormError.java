/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that the app calls. The consent update always succeeds and no consent form is required.
 */
package com.google.android.ump;

/** The error of a consent update or form; the stand-in reports none. */
public class FormError {
}
