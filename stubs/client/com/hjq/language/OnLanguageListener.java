// Stand-in for MultiLanguages (com.hjq.language), which no registry here serves: told when the language changes.
package com.hjq.language;

import java.util.Locale;

public interface OnLanguageListener {
    /** The app's language was changed in the app. */
    void onAppLocaleChange(Locale oldLocale, Locale newLocale);

    /** The system language changed while the app follows it. */
    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);
}
