/*
 * Declares an empty public class with no fields or methods.
 */
package com.google.android.libraries.social.licenses;

public final class LicensesPlaceholder {
}
