/*
 * Fills the search box with the tapped suggestion, shows the result area, hides the hints, then
 * shows the loading dialog and calls loadData(false) on the shared SearchActivity.
 */
package app.home;

import android.view.View;

import app.ui.common.LoadingDialogHelper;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.ui.home.SearchActivity;

import java.util.List;

/** Click on a single search-result TextView: paste its text and trigger search. */
public final class SearchResultClickListener implements View.OnClickListener {

    public final SearchResultCallback adapter;
    public final ApiResponse response;
    public final int position;

    public SearchResultClickListener(SearchResultCallback adapter, ApiResponse response,
            int position) {
        this.adapter = adapter;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onClick(View vi) {
        // The text is read again from the response's data list at the stored position, so it
        // matches the row SearchResultCallback built for that same index.
        adapter.activity.binding.searchInput.setText((CharSequence) ((List) response.getData())
                .get(position));
        adapter.activity.binding.resultLayout.setVisibility(View.VISIBLE);
        adapter.activity.binding.hintLayout.setVisibility(View.GONE);
        SearchActivity context = adapter.activity;
        LoadingDialogHelper.show(context);
        adapter.activity.loadData(false);
    }
}
