/*
 * Checks SuffixMatcher.endsWithAny, which reports whether a path ends with any of the suffixes
 * given, on a match, a miss, empty and null input, and a suffix that is not a String.
 */
package com.selrabex.fotoaikeyboard.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rule by which the keyboard views take a theme's background path for an image file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuffixMatcherTest {
    @Test
    public void themeBackgroundIsAnImageOnlyForImageSuffixes() {
        // Even with a plain Application configured, the package name is still the app's.
        assertEquals("com.foto.ai.keyboard", RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(SuffixMatcher.endsWithAny("theme/bg.webp", ".jpg", ".png", ".webp"));
        assertFalse(SuffixMatcher.endsWithAny("theme/bg.gif", ".jpg", ".png", ".webp"));
        // An empty suffix does not match here, unlike String.endsWith(""), which returns true.
        assertFalse(SuffixMatcher.endsWithAny("", ""));
        // Null text gives false rather than throwing.
        assertFalse(SuffixMatcher.endsWithAny(null, ".png"));
        assertTrue(SuffixMatcher.endsWithAny("bg.png", new StringBuilder(".png")));
    }
}
