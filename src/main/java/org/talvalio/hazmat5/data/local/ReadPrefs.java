/*
 * Reads two values from a private SharedPreferences file named by savePrefs: an audio purchase
 * flag and a multiple-choice attempt count.
 */
package org.talvalio.hazmat5.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class ReadPrefs {

    String savePrefs = "PREFS_SAVE_HAZMAT";
    int mode = Context.MODE_PRIVATE;
    private SharedPreferences preferences;
    Context mContext;

    public ReadPrefs(Context mContext) {
        this.mContext = mContext;
        preferences = mContext.getSharedPreferences(savePrefs, mode);
    }

    public boolean readAudioPurchaseData() {
        return preferences.getBoolean("AUDIO_PURCHASE", false);
    }

    public int readNumberOfAttempts() {
        // Returns 1 when the key has never been written.
        return preferences.getInt("MCQ_ATTEMPTS", 1);
    }


}
