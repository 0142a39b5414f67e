/*
 * Searches users by keyword as a signed-in user. Two users are seeded, "Luna Park" and "Kai".
 * Searching "luna" must return only Luna Park, so a lowercase keyword matches a nick that contains
 * it with other casing. The keyword must also appear in flow_search. A second search for "nobody"
 * on the same screen must show the no-results text and leave the results list empty.
 */
package com.norroro.mobile.feature.old.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lmlite.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching users by a typed keyword, as a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BackendTest {

    @Test
    public void keywordFindsTheUsersWhoseNickHoldsIt() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:searcher");
        state.updateProfile(state.loginOrCreate("third:2:luna", 2).uid, Map.of("nick", "Luna Park"));
        // Kai's nick does not contain the keyword, so it must not appear among the results.
        state.updateProfile(state.loginOrCreate("third:2:kai", 2).uid, Map.of("nick", "Kai"));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.search_edit)).setText("luna");
        search.findViewById(R.id.tv_search).performClick();
        ViewGroup results = search.findViewById(R.id.recycler_view);
        // The test polls for at most 80 rounds, until the results list has a child.
        for (int i = 0; i < 80 && results.getChildCount() == 0; i++) {
            idle();
        }
        assertEquals(List.of("Luna Park"), texts(results, R.id.nickName));
        // The searched keyword is expected as the only text in flow_search.
        assertEquals(List.of("luna"), texts(search.findViewById(R.id.flow_search), View.NO_ID));

        ((EditText) search.findViewById(R.id.search_edit)).setText("nobody");
        search.findViewById(R.id.tv_search).performClick();
        // This time the test polls until the no-data text shows "No search results", because the
        // list stays empty and cannot serve as the signal.
        for (int i = 0; i < 80 && !texts(root, R.id.no_data_text).contains("No search results"); i++) {
            idle();
        }
        assertTrue(texts(root, R.id.no_data_text).contains("No search results"));
        assertEquals(0, results.getChildCount());
    }
}
