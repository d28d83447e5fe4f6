package com.selrabex.fotoaikeyboard.locale;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. As an AppCompatActivity it shows its texts in the app language that
 * LocaleManager sets (AppCompat per-app locales), whatever the system language.
 */
public abstract class LocaleAwareActivity extends AppCompatActivity {
}
