/*
 * Backs a GridView of user photos for editing, with an optional add tile at position 0 and
 * optional delete buttons on photo cells. getView reuses recycled cells through a holder kept in
 * the view's tag, rebinds both click listeners with the current position, and maps each grid
 * position to a photo, shifting by one when the add tile is on. Clicks on a photo or a delete
 * button report the grid position, not the photo index, so with the add tile shown the listener
 * must subtract one itself. Both flags are read at getView time, and changing them does not
 * refresh the grid.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.UserPhoto;

import app.image.ImageLoaderKt;

import java.util.List;

public class UserPhotoGridAdapter extends BaseAdapter {


    private Context context;
    /**
     * Kept as the list passed in, so the count and cells follow the caller's list whenever the
     * grid is refreshed.
     */
    private List<UserPhoto> photos;
    private GridPhotoListener listener;
    private boolean showDelete;
    private boolean showAddItem = false;

    public UserPhotoGridAdapter(Context context, List<UserPhoto> photos, GridPhotoListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setShowAddItem(boolean showAddItem) {
        this.showAddItem = showAddItem;
    }

    @Override
    public int getCount() {
        // Example: three photos with the add tile give a count of 4; a null list gives 1 with the
        // tile, or 0 without it.
        if (showAddItem) {
            if (null == photos) {
                return 1;
            } else {
                return photos.size() + 1;
            }
        } else {
            if (null == photos) {
                return 0;
            } else {
                return photos.size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is provided here; cells are bound from the photo list by position
        // in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder gridViewHolder;
        View view;
        if (convertView == null) {
            gridViewHolder = new GridViewHolder();
            // Inflated without a parent, so the grid does not apply the layout params of the item
            // layout's root.
            view = LayoutInflater.from(context).inflate(R.layout.list_item_user_photos_modify, null);
            gridViewHolder.setPhotoImage((ImageView) view.findViewById(R.id.iv_user_photo));
            gridViewHolder.setDeleteButton((ImageView) view.findViewById(R.id.iv_photo_delete));
            view.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) convertView.getTag();
            view = convertView;
        }

        // Listeners are set on every call, not only on inflation, because a reused cell may now
        // stand at a different position.
        gridViewHolder.getPhotoImage().setOnClickListener((v) -> {
            handlePhotoClick(position, v);
        });
        gridViewHolder.getDeleteButton().setOnClickListener((v) -> {
            handleDeleteClick(position, v);
        });

        if (showAddItem) {
            // The add tile hides the delete button, because a reused cell may have shown it for a
            // photo.
            if (position == 0) {
                gridViewHolder.getPhotoImage().setImageResource(R.mipmap.icon_add_photo);
                gridViewHolder.getDeleteButton().setVisibility(View.GONE);
            } else {
                UserPhoto photo = photos.get(position - 1);
                ImageLoaderKt.loadImageWithTransitions(gridViewHolder.getPhotoImage(), context, photo.getPhotoUrl(), 220, 200,
                        R.drawable.ic_room_cover_placeholder, R.drawable.ic_room_cover_placeholder,
                        SizeUtils.dp2px(10f), false, true, true);
                if (showDelete) {
                    gridViewHolder.getDeleteButton().setVisibility(View.VISIBLE);
                } else {
                    gridViewHolder.getDeleteButton().setVisibility(View.GONE);
                }
            }
        } else {
            UserPhoto photo = photos.get(position);
            ImageLoaderKt.loadImageWithTransitions(gridViewHolder.getPhotoImage(), context, photo.getPhotoUrl(), 220, 200,
                    R.drawable.ic_room_cover_placeholder, R.drawable.ic_room_cover_placeholder,
                    SizeUtils.dp2px(10f), false, true, true);
            if (showDelete) {
                gridViewHolder.getDeleteButton().setVisibility(View.VISIBLE);
            } else {
                gridViewHolder.getDeleteButton().setVisibility(View.GONE);
            }
        }

        return view;
    }

    private void handlePhotoClick(int position, View v) {
        if (listener != null) {
            listener.onPhotoClick(position);
        }
    }

    private void handleDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDeleteClick(position);
        }
    }


    public interface GridPhotoListener {
        void onPhotoClick(int position);

        void onDeleteClick(int position);

    }

    static class GridViewHolder {
        private ImageView photoImage;
        private ImageView deleteButton;

        public ImageView getPhotoImage() {
            return photoImage;
        }

        public void setPhotoImage(ImageView photoImage) {
            this.photoImage = photoImage;
        }

        public ImageView getDeleteButton() {
            return deleteButton;
        }

        public void setDeleteButton(ImageView deleteButton) {
            this.deleteButton = deleteButton;
        }
    }
}
