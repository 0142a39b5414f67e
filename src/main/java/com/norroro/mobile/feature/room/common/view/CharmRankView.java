/*
 * Shows a charm rank label from its own layout; callers pass the rank to setupCharmRankView.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lmlite.mobile.R;

public class CharmRankView extends FrameLayout {

    private TextView rankText;

    public CharmRankView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(getContext(), R.layout.view_charm_rank, this);
        rankText = findViewById(R.id.txtCharmSort);
    }

    public void setupCharmRankView(int rank) {
        // Ranks above 99 are capped, so 150 shows "No.99+" and 5 shows "No.5"; zero or negative
        // values print as they are.
        String ranking = rank > 99 ? "99+" : String.valueOf(rank);
        rankText.setText("No." + ranking);
    }
}
