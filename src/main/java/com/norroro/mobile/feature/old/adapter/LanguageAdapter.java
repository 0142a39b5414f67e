/*
 * Binds language rows with the language name and a check icon that appears only for the selected
 * language.
 */
package com.norroro.mobile.feature.old.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.bean.Language;
import com.lmlite.mobile.R;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<Language, BaseViewHolder> {

    /**
     * The caller chooses the row layout, which must contain tv_language and iv_select_icon.
     */
    public LanguageAdapter(int dialog_language_list_item, List<Language> data) {
        super(dialog_language_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Language item) {
        TextView textView = helper.itemView.findViewById(R.id.tv_language);
        textView.setText(item.getLanguageName());

        ImageView selectImg = helper.itemView.findViewById(R.id.iv_select_icon);

        // GONE rather than INVISIBLE, so unselected rows leave no space for the icon.
        if (item.isSelect()) {
            selectImg.setVisibility(View.VISIBLE);
        } else {
            selectImg.setVisibility(View.GONE);
        }
    }
}
