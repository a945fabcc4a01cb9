/*
 * Turns a successful ApiResponse whose data is a List of strings into one inflated row per entry
 * inside resultContainer. Each row's title gets a SearchResultClickListener holding this callback,
 * the response and the row index, so a tap can read the same entry again.
 */
package app.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.belrerix.com.R;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.ui.home.SearchActivity;

import java.util.List;

import callback.ResultCallback;

/** Search-result success callback: builds the suggestion TextViews and attaches click handlers. */
public final class SearchResultCallback extends ResultCallback {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onSuccess(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response != null && response.getData() != null) {
            // Old rows are removed first, so new results replace the list rather than append to
            // it. A null response or null data leaves the existing rows untouched.
            activity.binding.resultContainer.removeAllViews();
            for (int i = 0; i < ((List) response.getData()).size(); i++) {
                View view = View.inflate(activity, R.layout.include_item_search_result, null);
                TextView tvKeyword = (TextView) view.findViewById(R.id.title);
                tvKeyword.setText((CharSequence) ((List) response.getData()).get(i));
                tvKeyword.setOnClickListener(new SearchResultClickListener(this, response, i));
                activity.binding.resultContainer.addView(view);
            }
        }
    }
}
