package com.yx.oldbase.widget.photoselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.yx.oldbase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked photos as a grid of four columns, followed by an "add" tile while fewer than
 * {@link #MAX_COUNT} are picked. Taps on a photo or on the add tile go to the listener.
 */
public class PhotoSelectorLayout extends RecyclerView {

    /** The most photos the screens let the user pick. */
    public static final int MAX_COUNT = 9;

    public interface OnAddPicClickListener {
        /** The add tile was tapped; position is where it sits (the number of photos picked). */
        void onAddPicClick(int position);

        /** The photo at position was tapped. */
        void onImageClick(int position);
    }

    private final List<LocalMedia> images = new ArrayList<>();
    private OnAddPicClickListener listener;

    public PhotoSelectorLayout(@NonNull Context context) {
        this(context, null);
    }

    public PhotoSelectorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new PhotoAdapter());
    }

    /** Shows these photos in place of the ones shown before; null shows none. */
    public void setData(@Nullable List<LocalMedia> data) {
        images.clear();
        if (data != null) images.addAll(data);
        getAdapter().notifyDataSetChanged();
    }

    /** The photos shown, in grid order. */
    public List<LocalMedia> getImageData() {
        return images;
    }

    public void setOnAddPicClickListener(OnAddPicClickListener listener) {
        this.listener = listener;
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return images.size() < MAX_COUNT ? images.size() + 1 : images.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            int margin = (int) (4 * getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
            params.setMargins(margin, margin, margin, margin);
            image.setLayoutParams(params);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            if (position < images.size()) {
                LocalMedia media = images.get(position);
                String path = media.getCompressPath() != null && !media.getCompressPath().isEmpty()
                        ? media.getCompressPath() : media.getPath();
                Glide.with(image).load(path).placeholder(R.drawable.icon_image_placeholder).into(image);
                image.setContentDescription(null);
            } else {
                Glide.with(image).clear(image);
                image.setImageResource(R.drawable.icon_add_pic);
                image.setContentDescription(getResources().getString(R.string.common_add_pic));
            }
            image.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (listener == null || at == RecyclerView.NO_POSITION) return;
                if (at < images.size()) listener.onImageClick(at);
                else listener.onAddPicClick(at);
            });
        }
    }
}
