/*
 * Binds a list of image paths into grid cells, showing a check mark on cells whose path is in the
 * selection set and handing each thumbnail to a shared ImageEngine for loading. getView reuses
 * cells through a ViewHolder stored as the view's plain tag, then refreshes the keyed tags, the
 * check mark and the image on every call, so a recycled cell shows its current position. The
 * engine comes from a process-wide ImageLoaderHolder created on first use.
 */
package app.image.grid;

import app.image.loader.ImageEngine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belrerix.com.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ImageGridAdapter extends BaseAdapter {
    public Context context;

    public ArrayList<String> names;
    public LinkedHashSet<String> selectedNames;

    public int tagCounter = 0;

    public ImageGridAdapter(Context context, ArrayList<String> paths) {
        // The paths are copied into a new list, so later changes to the caller's list don't change
        // the count; the selection starts empty and is matched by exact path string.
        this.names = new ArrayList<>(paths);
        this.context = context;
        this.selectedNames = new LinkedHashSet<>();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_image_grid, null);

            viewHolder = new ViewHolder();
            viewHolder.thumbView = (ImageView) convertView.findViewById(R.id.imageView);
            viewHolder.checkView = (ImageView) convertView.findViewById(R.id.imageCheck);

            convertView.setTag(viewHolder);
            // Only newly inflated cells get this tag, so the values "1", "2", ... count
            // inflations, not positions.
            viewHolder.thumbView.setTag("" + (++tagCounter));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // These keyed tags are rewritten on each bind, so a recycled cell carries the path and
        // check view of the position it now shows.
        convertView.setTag(-2016, names.get(position));
        convertView.setTag(-20161, viewHolder.checkView);
        // Visibility is set in both branches because a recycled cell may still show the previous
        // row's mark.
        if (selectedNames.contains(names.get(position))) {
            viewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkView.setVisibility(View.GONE);
        }

        ImageView thumbView = viewHolder.thumbView;
        String name = names.get(position);
        // Lazily create the shared image loader
        if (ImageLoaderHolder.instance == null) {
            synchronized (ImageLoaderHolder.class) {
                // Re-checked inside the class lock before the holder is created with mode 0, which
                // builds an ImageEngine; that is what the cast below relies on.
                if (ImageLoaderHolder.instance == null) {
                    ImageLoaderHolder.instance = new ImageLoaderHolder(context, 0);
                }
            }
        }
        ImageEngine engine = (ImageEngine) ImageLoaderHolder.instance.imageCache;
        engine.displayImage(thumbView, name, engine.options);
        return convertView;
    }

    public final class ViewHolder {
        public ImageView thumbView;
        public ImageView checkView;
    }
}
