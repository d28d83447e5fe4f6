/*
 * Supplies the keyboard's language data as zero-argument Kotlin functions: one instance yields a
 * map from locale code to display name, the other a short list of default locale codes. Both come
 * from a single class whose integer kind picks the branch inside invoke. The two shared constants
 * are the usual way to get either result. Every call builds a new collection, so callers can keep
 * or change what they receive without affecting later calls or the other instance.
 */
package com.selrabex.fotoaikeyboard.languages;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Extends Kotlin's Lambda and implements Function0, so an instance can be passed anywhere Kotlin
 * code expects a () -> Any lambda, and calling it runs invoke.
 */
public final class LanguageList extends Lambda implements Function0 {
    /**
     * Shared instance with kind 0; calling invoke on it returns the locale-code-to-name map.
     */
    public static final LanguageList ALL_LANGUAGES = new LanguageList(0);
    /**
     * Shared instance with kind 1; any kind other than 0 would behave the same, since invoke only
     * checks for 0.
     */
    public static final LanguageList DEFAULT_LANGUAGE_CODES = new LanguageList(1);
    // 0 returns every supported language, anything else the default language codes
    public final int kind;

    /**
     * Accepts any int, including negatives. No check is made, because every value other than 0
     * falls through to the default branch.
     */
    public LanguageList(int i7) {
        // The 0 passed to Lambda is the function's arity, and it has to match Function0, which
        // takes no arguments.
        super(0);
        this.kind = i7;
    }

    @Override
    public final Object invoke() {
        // Only case 0 is singled out, so the stored kind acts as a two-way choice rather than an
        // index into several lists.
        switch (this.kind) {
            case 0:
                // Kotlin's mapOf over an array of pairs keeps insertion order, so iterating the
                // map gives the entries in the order written here. Keys are unique, so no entry is
                // silently overwritten. Display names are not unique: for example, en_GB, en_US
                // and en_IN all map to "English ". Many names end in trailing spaces, and these
                // are returned exactly as written.
                return MapsKt.mapOf(new Pair[]{
                        new Pair("af", "Afrikaans"),
                        new Pair("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"),
                        new Pair("hy_AM", "\u0570\u0561\u0575\u0565\u0580\u0565\u0576 "),
                        new Pair("az_AZ", "Az\u0259rbaycan dili "),
                        new Pair("eu_ES", "Euskara  "),
                        new Pair("be_BY", "\u0431\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f  "),
                        new Pair("bn_BD", "\u09ac\u09be\u0982\u09b2\u09be "),
                        new Pair("bn_IN", "\u09ac\u09be\u0982\u09b2\u09be "),
                        new Pair("bg", "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438"),
                        new Pair("ca", "catal\u00e0 "),
                        new Pair("hr", "hrvatski "),
                        new Pair("cs", "\u010de\u0161tina "),
                        new Pair("da", "dansk "),
                        new Pair("nl", "Nederlands "),
                        new Pair("nl_BE", "Nederlands "),
                        new Pair("en_GB", "English "),
                        new Pair("en_US", "English "),
                        new Pair("en_IN", "English "),
                        new Pair("eo", "esperanto "),
                        new Pair("et_EE", "eesti "),
                        new Pair("fi", "suomi "),
                        new Pair("fr", "fran\u00e7ais "),
                        new Pair("fr_CA", "fran\u00e7ais "),
                        new Pair("fr_CH", "fran\u00e7ais "),
                        new Pair("gl_ES", "galego "),
                        new Pair("ka_GE", "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8 "),
                        new Pair("de", "Deutsch "),
                        new Pair("de_CH", "Deutsch "),
                        new Pair("el", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (Greek)"),
                        new Pair("iw", "\u05e2\u05d1\u05e8\u05d9\u05ea (Hebrew)"),
                        new Pair("hi", "\u0939\u093f\u0928\u094d\u0926\u0940 "),
                        new Pair("hu", "magyar "),
                        new Pair("is", "\u00edslenska "),
                        new Pair("in", "Indonesia "),
                        new Pair("it", "italiano"),
                        new Pair("it_CH", "italiano "),
                        new Pair("kn_IN", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1 "),
                        new Pair("kk", "\u049b\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456 "),
                        new Pair("km_KH", "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a "),
                        new Pair("ky", "\u043a\u044b\u0440\u0433\u044b\u0437\u0447\u0430 "),
                        new Pair("lo_LA", "\u0ea5\u0eb2\u0ea7 "),
                        new Pair("lv", "latvie\u0161u "),
                        new Pair("lt", "lietuvi\u0173 "),
                        new Pair("mk", "\u043c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438 "),
                        new Pair("ms_MY", "Bahasa Melayu "),
                        new Pair("ml_IN", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02 "),
                        new Pair("mr_IN", "\u092e\u0930\u093e\u0920\u0940 "),
                        new Pair("mn_MN", "\u043c\u043e\u043d\u0433\u043e\u043b "),
                        new Pair("ne_NP", "\u0928\u0947\u092a\u093e\u0932\u0940 "),
                        new Pair("nb", "norsk bokm\u00e5l "),
                        new Pair("fa", "\u0641\u0627\u0631\u0633\u06cc (Persia)"),
                        new Pair("pl", "polski "),
                        new Pair("pt_BR", "portugu\u00eas "),
                        new Pair("pt_PT", "portugu\u00eas "),
                        new Pair("ro", "rom\u00e2n\u0103 "),
                        new Pair("ru", "\u0440\u0443\u0441\u0441\u043a\u0438\u0439 "),
                        new Pair("sr", "\u0441\u0440\u043f\u0441\u043a\u0438 "),
                        new Pair("sl", "sloven\u0161\u010dina "),
                        new Pair("es", "espa\u00f1ol "),
                        new Pair("es_419", "espa\u00f1ol "),
                        new Pair("es_US", "espa\u00f1ol "),
                        new Pair("sw", "Kiswahili"),
                        new Pair("sv", "svenska "),
                        new Pair("tl", "Tagalog"),
                        new Pair("ta_IN", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd "),
                        new Pair("ta_SG", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd "),
                        new Pair("te_IN", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 "),
                        new Pair("th", "\u0e44\u0e17\u0e22 "),
                        new Pair("tr", "T\u00fcrk"),
                        new Pair("uk", "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430"),
                        new Pair("ur", "\u0627\u0631\u062f\u0648"),
                        new Pair("uz_UZ", "Uzbek"),
                        new Pair("vi", "Ti\u1ebfng Vi\u1ec7t"),
                        new Pair("zu", "isiZulu"),
                        new Pair("gu", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"),
                        new Pair("sk", "Slovensk\u00fd")});
            // Reached for kind 1, as used by DEFAULT_LANGUAGE_CODES, and for any other non-zero
            // kind.
            default:
                // Each of these five codes is also a key in the kind-0 map, so looking up their
                // display names there succeeds. The result is a fresh mutable ArrayList, and this
                // listed order is the order callers see.
                return CollectionsKt.arrayListOf("en_IN", "es", "pt_PT", "ar", "fr");
        }
    }
}
