/*
 * Searches rooms and users by keyword and keeps recent keywords as tappable tags. A search from
 * the keyboard action, the search button or a history tag goes through validateAndSearch. It
 * rejects empty keywords, single characters and one blocked two-character keyword. executeSearch
 * then saves the keyword, shows loading and asks the presenter, and results return through
 * showHomeRooms. History lives in MMKV under "search_history" as a JsonData whose keys are the
 * keywords. It is mirrored in the searchHistory field and redrawn by refreshHistoryTags after each
 * change.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.HomePresenter;
import com.norroro.mobile.feature.old.adapter.SearchAdapter;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.HomeRoom;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.view.contract.FollowView;

/**
 * <p>
 *  搜索界面
 * </p>
 *
 */

@CreatePresenter(HomePresenter.class)
public class SearchActivity extends BaseMvpActivity<FollowView, HomePresenter>
		implements FollowView {

	private SearchAdapter searchAdapter;
	private TagFlowLayout tagFlowLayout;
	private LayoutInflater layoutInflater;
	private View historyBackground;
	private EditText searchEdit;
	/**
	 * Keyword history held in memory, with keywords as keys and empty strings as values. It is
	 * loaded in onCreate and kept in step with MMKV by saveHistory and resetHistory.
	 */
	private JsonData searchHistory;

	public static void start(Context context) {
		Intent intent = new Intent(context, SearchActivity.class);
		context.startActivity(intent);
	}

	private void initView() {
		RecyclerView recyclerView = findViewById(R.id.recycler_view);
		tagFlowLayout = findViewById(R.id.flow_search);
		TextView searchConfirm = findViewById(R.id.tv_search);
		ImageView back = findViewById(R.id.iv_back);
		historyBackground = findViewById(R.id.ll_search_history_bg);
		View deleteBtn = findViewById(R.id.iv_search_clear_history);
		searchEdit = findViewById(R.id.search_edit);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		searchAdapter = new SearchAdapter();
		recyclerView.setAdapter(searchAdapter);

		back.setOnClickListener(this::onBackClick);
		searchConfirm.setOnClickListener(this::onSearchClick);
		searchEdit.setOnEditorActionListener(this::onEditorAction);
		deleteBtn.setOnClickListener(this::onClearHistoryClick);
		searchAdapter.setOnItemClickListener(this::onRoomItemClick);

		showNoData(getString(R.string.s_please_enter_the_keywords_you_want_to_search));
	}

	private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String keyword = searchEdit.getText().toString();
			validateAndSearch(keyword);
			// Returning true consumes the search action; other editor actions are left to default
			// handling.
			return true;
		} else {
			return false;
		}
	}

	private void onSearchClick(View v) {
		String keyword = searchEdit.getText().toString();
		validateAndSearch(keyword);
	}

	private void onBackClick(View v) {
		finish();
	}

	private void validateAndSearch(String keyword) {
		// An empty keyword clears the results and restores the prompt instead of searching.
		if (StringUtils.isEmpty(keyword)) {
			searchAdapter.setNewData(null);
			showNoData(getString(R.string.s_please_enter_the_keywords_you_want_to_search));
		} else if (keyword.length() >= 2) {
			if (keyword.length() == 2) {
				if (getString(R.string.todo26).equals(keyword)
						|| getString(R.string.todo26).equals(keyword)
						|| getString(R.string.todo26).equals(keyword)) {
					toast(R.string.s_cant_search_for_keywords_such_as_host);
				} else {
					executeSearch(keyword);
				}
			} else {
				executeSearch(keyword);
			}
		} else {
			toast(R.string.s_if_the_keyword_is_greater_than_or_equal_to_two_digits);
		}
	}

	private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
		if (searchAdapter != null && CollectionUtils.isNotEmpty(searchAdapter.getData())) {
			HomeRoom mHomeRoom = searchAdapter.getData().get(position);
			// Valid entries enter the room by its id; others open the profile for the entry's uid.
			if (mHomeRoom.isValid()) {
				VoiceChatRoomLauncher.enterRoomWithId(this, mHomeRoom.getUid(), mHomeRoom.getType(), false, mHomeRoom.getRoomId());
			} else {
				UserInfoActivity.start(this, mHomeRoom.getUid());
			}
		}
	}

	private void executeSearch(String keyword) {
		hideIME();
		saveHistory(keyword);
		// Old results are cleared and the keyword is handed to the adapter before the request, so
		// the list stays empty until showHomeRooms runs.
		searchAdapter.setNewData(null);
		showLoading();
		searchAdapter.setKeyword(keyword);
		getMvpPresenter().loadHomeRooms(keyword);
	}

	@Override
	public void showHomeRooms(List<HomeRoom> list) {
		hideLoading();
		// A null or empty result shows the no-data message instead of a list.
		if (CollectionUtils.isNotEmpty(list)) {
			searchAdapter.setNewData(list);
		} else {
			showNoData();
		}
	}

	@Override
	public void showNoData() {
		// The no-argument variant supplies the search-specific empty text to showNoData(String).
		showNoData(getString(R.string.dearch_no_data));
	}

	private boolean onTagSelected(List tTab, View view, int position, FlowLayout parent) {
		searchEdit.setText((String) tTab.get(position));
		// The cursor is moved to the end of the filled text before searching it again.
		searchEdit.setSelection(searchEdit.getText().length());
		validateAndSearch((String) tTab.get(position));
		return false;
	}

	private void onClearHistoryClick(View v) {
		resetHistory();
	}

	private void resetHistory() {
		// Both the stored value and the in-memory JsonData are reset, then the tags are redrawn,
		// which hides the history area.
		MmkvUtil.put("search_history", "");
		searchHistory = new JsonData();
		refreshHistoryTags();
	}

	private void loadHistory() {
		searchHistory = JsonData.parse((String) MmkvUtil.get("search_history", ""));
		refreshHistoryTags();
	}

	/**
	 * save the user search content history.
	 *
	 * @param key the searched keyword
	 */
	private void saveHistory(String key) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		// Parses from MMKV only when the field is still null.
		if (searchHistory == null) {
			searchHistory = JsonData.parse((String) MmkvUtil.get("search_history", ""));
		}

		String[] history_array = searchHistory.keyArray();
		// With ten or more stored keys, the first key from keyArray is dropped before the new one
		// is put. Example: with ten keys stored and a new keyword, one is removed and one added,
		// leaving ten.
		if (history_array.length > 9) {
			searchHistory.remove(history_array[0]);
		}
		searchHistory.put(key, "");
		// The whole JsonData is written back as one string after every save.
		MmkvUtil.put("search_history", searchHistory.toString());

		refreshHistoryTags();
	}

	private void refreshHistoryTags() {
		final List<String> tags = new ArrayList<>();
		Collections.addAll(tags, searchHistory.keyArray());
		if (tags.size() > 0) {
			// Keys are reversed so the last key in keyArray shows first; with no keys the history
			// area is hidden instead.
			Collections.reverse(tags);
			historyBackground.setVisibility(View.VISIBLE);

			layoutInflater = LayoutInflater.from(this);
			TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
				@Override
				public View getView(FlowLayout parent, int position, String s) {
					TextView tv = (TextView) layoutInflater.inflate(R.layout.tv_flowlayout_menu_search,
							tagFlowLayout, false);
					tv.setText(s);
					return tv;
				}
			};
			tagFlowLayout.setAdapter(tagAdapter);
			// Tag clicks refill the input and search again through onTagSelected, using the list
			// captured here.
			tagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagSelected(tags, view, position, parent));
		} else {
			historyBackground.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// initView must run before loadHistory, since refreshHistoryTags uses the history views it
		// binds.
		initView();
		loadHistory();
	}
}
