/*
 * Shows a list of medals in a RecyclerView: each row has a name, an image that is grayed out when
 * the medal is not owned and, in selection mode, a frame that shows whether the medal is in the
 * selected list. The medal list, the selected list, the selection flag and the click listener are
 * all set from outside and read at bind time. None of these setters calls a notify method, so the
 * caller must refresh the adapter after changing them.
 */
package app.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.Medal;

import app.image.ImageLoaderKt;

import java.util.List;

public class MedalAdapter extends RecyclerView.Adapter<MedalAdapter.MedalViewHolder> {

    /**
     * Read directly by onBindViewHolder; getItemCount treats null as empty, so binding never runs
     * on a null list.
     */
    private List<Medal> medals;
    private MedalClickListener listener;


    public void setSelectedMedals(List<Medal> selectedMedals) {
        this.selectedMedals = selectedMedals;
    }

    private List<Medal> selectedMedals;
    private final Context context;

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    private boolean selectionMode = false;

    public MedalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MedalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_medal, parent, false);
        return new MedalViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MedalViewHolder holder, int position) {
        final Medal medal = medals.get(position);

        // The lambda captures this bind's position, so the listener receives that value even if
        // the list shifts before the next rebind.
        holder.rootLayout.setOnClickListener(v -> onMedalClick(position, medal, v));
        // The name comes from the first achievement detail when there is one; otherwise the
        // medal's own name is used.
        if (CollectionUtils.isNotEmpty(medal.getAchievementDetail())) {

            holder.nameText.setText(medal.getAchievementDetail().get(0).getName());
        }else {
            holder.nameText.setText(medal.getName());
        }

        // Saturation 0 turns the image grayscale for medals not owned. The filter is cleared
        // otherwise because holders are reused and would keep a previous row's gray filter.
        if (!medal.isHave()) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
            holder.medalImage.setColorFilter(colorFilter);
        } else  {
            holder.medalImage.setColorFilter(null);
        }

        ImageLoaderKt.loadImage(holder.medalImage, holder.itemView.getContext(), medal.getUrl(), 300, 300);

        // Outside selection mode the background is reset to null, for the same reuse reason.
        if (selectionMode) {
            if (isSelected(medal)) {
                holder.medalLayout.setBackgroundResource(R.drawable.medal_choice_box4);
            } else {
                holder.medalLayout.setBackgroundResource(R.drawable.medal_choice_box3);
            }
        } else {
            holder.medalLayout.setBackground(null);
        }
    }

    /**
     * Matches by id rather than by object identity, so a selected list built from other Medal
     * instances still marks the row; a null or empty selected list selects nothing.
     */
    private boolean isSelected(Medal medal) {
        if (!CollectionUtils.isEmpty(selectedMedals)) {
            for (Medal med : selectedMedals) {
                if (med.getId() == medal.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onMedalClick(int position, Medal medal, View v) {
        if (null != listener) {
            listener.onMedalItemClick(position, medal);
        }
    }


    @Override
    public int getItemCount() {
        return medals == null ? 0 : medals.size();
    }

    public void setListener(MedalClickListener listener) {
        this.listener = listener;
    }

    public void setMedals(List<Medal> medals) {
        this.medals = medals;
    }

    public interface MedalClickListener {
        void onMedalItemClick(int position, Medal medal);
    }

    public static class MedalViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView medalImage;
        private AppCompatTextView nameText;
        private View rootLayout;
        private View medalLayout;

        public MedalViewHolder(View itemView) {
            super(itemView);
            medalImage = (AppCompatImageView) itemView.findViewById(R.id.medal_img);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.medal_name);
            rootLayout = itemView.findViewById(R.id.root_layout);
            medalLayout = itemView.findViewById(R.id.ll_medal_img);
        }
    }
}
