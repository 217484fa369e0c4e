/*
 * Lays out a photo grid mixed with category headers. Items of view type 0 are Category headers
 * spanning the full row, and all others are Photo cells one column wide. The constructor casts the
 * supplied layout manager to GridLayoutManager and installs the span lookup, so any other manager
 * type fails there. Binding casts each item to Category or Photo according to the inherited
 * getItemViewType. Photo cells report delete and show taps, with their position, to listeners set
 * by the caller.
 */
package biz.selmedex.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.views.SquareImageView;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoAdapter extends BaseRecyclerAdapter<AdapterModel, BaseViewHolder> {

    public Context context;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * PhotoViewHolder calls both listeners without a null check, so they must be set before a
     * photo can be tapped.
     */
    public OnClickListener deletePhotoClickListener;
    public OnClickListener showPhotoClickListener;

    public PhotoAdapter(List<AdapterModel> items, Context context, RecyclerView.LayoutManager layoutManager) {
        super(items);
        this.context = context;
        this.layoutManager = layoutManager;
        setupSpanSizeLookup();
    }

    public void setDeletePhotoClickListener(OnClickListener deletePhotoClickListener) {
        this.deletePhotoClickListener = deletePhotoClickListener;
    }

    public void setShowPhotoClickListener(OnClickListener showPhotoClickListener) {
        this.showPhotoClickListener = showPhotoClickListener;
    }

    /**
     * Reads the span count on every call, so a later setSpanCount change also applies to headers.
     * With 3 columns, for example, a header takes 3 spans and each photo takes 1.
     */
    public final void setupSpanSizeLookup() {

        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Category headers span the whole row
                return getItemViewType(position) == 0 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One viewType test chooses both the layout and the holder class, keeping each layout
        // paired with the holder that binds its ids.
        final int resId = viewType == 0 ? R.layout.item_category : R.layout.recycler_item_photo;
        final View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return viewType == 0 ? new CategoryViewHolder(view) : new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindCategoryViewHolder((CategoryViewHolder) holder, position);
        } else {
            bindPhotoViewHolder((PhotoViewHolder) holder, position);
        }
    }

    public final void bindCategoryViewHolder(CategoryViewHolder categoryHolder, int position) {
        // The cast assumes that every item reporting view type 0 is a Category.
        final Category category = (Category) getItems().get(position);
        categoryHolder.tvCategory.setText(category.getCategoryName());
        categoryHolder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.color_royal_blue_dark));
    }

    public final void bindPhotoViewHolder(PhotoViewHolder photoHolder, int position) {
        final Photo object = (Photo) this.getItems().get(position);
        // Glide loads the path as a bitmap asynchronously and center-crops it into the square
        // view. On a recycled holder, the new request replaces the one already aimed at that view.
        Glide.with(context)
                .asBitmap()
                .load(object.getPath())
                .centerCrop()
                .into(photoHolder.photo);
        photoHolder.tvTitle.setText(DateUtils.getDateString(object.getTime()));
    }

    public class PhotoViewHolder extends BaseViewHolder {

        @BindView(R.id.photo)
        public SquareImageView photo;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        public View rootView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        @OnClick(R.id.delete_photo_container)
        public void onDeletePhotoClick() {
            // The position is read at tap time, so the index matches the current list even after
            // rows above it are inserted or removed.
            deletePhotoClickListener.onItemClick(getAdapterPosition());
        }

        @OnClick(R.id.card_view_item)
        public void onShowPhotoClick() {
           showPhotoClickListener.onItemClick(getAdapterPosition());
        }
    }

    public class CategoryViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_category)
        public TextView tvCategory;

        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {

        void onItemClick(int position);
    }
}
