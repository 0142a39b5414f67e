/*
 * Shows a user's photos in a RecyclerView, with an optional add tile at position 0. When the add
 * tile is on, each adapter position after it maps to photos[position - 1], and getItemCount adds
 * one for the tile. Tapping the add tile calls onAddClick; tapping a photo calls onPhotoClick with
 * the adapter position, the photo and its image view. setPhotos refreshes the list but
 * setShowAddButton does not, so a change to that flag shows only after the next refresh.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.UserPhoto;

import com.bumptech.glide.Glide;
import app.image.ImageLoaderKt;

import java.util.ArrayList;
import java.util.List;

public class UserPhotoAdapter extends RecyclerView.Adapter<UserPhotoAdapter.UserPhotoViewHolder> {


    /**
     * Never null after construction, because setPhotos either replaces it with a non-empty list or
     * clears the current one.
     */
    private List<UserPhoto> photos;
    private UserPhotoListener listener;
    private boolean showAddButton;

    public UserPhotoAdapter() {
        if (photos == null) {
            photos = new ArrayList<>();
        }
    }

    @Override
    public UserPhotoAdapter.UserPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_photo_new, parent, false);
        return new UserPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserPhotoViewHolder holder, final int position) {
        // The add tile loads a bundled icon through Glide instead of a URL.
        if (showAddButton && position == 0) {
            holder.imageView.setOnClickListener(this::onAddClick);

            // 加号情况的显示
            Glide.with(holder.imageView.getContext())
                    .load(R.mipmap.icon_add_photo)
                    .into(holder.imageView);

        } else {
            UserPhoto photo;
            if (showAddButton) {
                // Example: with the add tile on, position 3 shows photos.get(2).
                photo = photos.get(position - 1);
            } else {
                photo = photos.get(position);
            }

            if (null != photo) {
                ImageLoaderKt.loadImageWithRadius(holder.imageView,holder.imageView.getContext(),photo.getPhotoUrl(),220,200,
                        R.drawable.ic_room_cover_placeholder,R.drawable.ic_room_cover_placeholder,SizeUtils.dp2px(5f));
                // The position passed on is the adapter position, so with the add tile on, the
                // first photo reports 1, not 0.
                holder.imageView.setOnClickListener(v -> onPhotoClicked(position, photo, holder, v));
            }
            // A null entry in the list hides its view instead of leaving an empty slot visible.
            holder.imageView.setVisibility(photo == null ? View.GONE : View.VISIBLE);
        }
    }

    private void onAddClick(View v) {
        if (null != listener) {
            listener.onAddClick();
        }
    }

    private void onPhotoClicked(int position, UserPhoto photo, UserPhotoViewHolder holder, View v) {
        if (null != listener) {
            if (showAddButton) {
                listener.onPhotoClick(position, photo, holder.imageView);
            } else {
                listener.onPhotoClick(position, photo, holder.imageView);
            }
        }
    }


    @Override
    public int getItemCount() {
        // With the add tile on, an empty or null photo list still yields one item, the tile
        // itself.
        if (showAddButton) {
            // 多一个
            if (CollectionUtils.isEmpty(photos)) {
                return 1;
            } else {
                return photos.size() + 1;
            }
        } else {
            if (CollectionUtils.isEmpty(photos)) {
                return 0;
            } else {
                return photos.size();
            }
        }
    }

    public void setListener(UserPhotoListener listener) {
        this.listener = listener;
    }


    public List<UserPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<UserPhoto> photos) {
        // A non-empty list is stored itself, not copied, so later edits to it by the caller reach
        // this adapter; a null or empty argument clears the current list instead.
        if (CollectionUtils.isNotEmpty(photos)) {
            this.photos = photos;
        }else {
            this.photos.clear();
        }
        notifyDataSetChanged();
    }

    public boolean isShowAddButton() {
        return showAddButton;
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    public interface UserPhotoListener {
        void onPhotoClick(int position, UserPhoto photo, ImageView imageView);

        void onAddClick();
    }

    public static class UserPhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public UserPhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_user_photo);
        }
    }
}
