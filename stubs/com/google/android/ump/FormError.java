// Stand-in for Google's User Messaging Platform (consent, not served here): a form error.
package com.google.android.ump;

public class FormError {
}
