/*
 * Checks that SharedDataObjectPrefs stores a serializable list and an int, returns null for an
 * unknown key, and writes into the share_data file that plain SharedPreferences reads.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SharedDataObjectPrefsTest {

    @Test
    public void storesSerializableObjectsAndPrimitivesInTheSharedDataFile() {
        Context context = RuntimeEnvironment.getApplication();
        SharedDataObjectPrefs prefs = SharedDataObjectPrefs.getInstance(context);

        ArrayList<String> countries = new ArrayList<>(Arrays.asList("SA", "EG", "TR"));
        prefs.putObject("countries", countries);
        prefs.put("count", 3);

        // Compared by equals, so an equal list of the same three codes passes.
        assertEquals(countries, prefs.getObject("countries"));
        // The default 0 would show a missing key; the stored 3 must win.
        assertEquals(3, prefs.get("count", 0));
        assertNull(prefs.getObject("missing"));
        // the same "share_data" file that the app's other preferences read
        assertEquals(3, context.getSharedPreferences("share_data", Context.MODE_PRIVATE).getInt("count", 0));
    }
}
