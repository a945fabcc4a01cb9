/*
 * Fetches voice items by keyword and shows them in a paged list that supports pull-to-refresh and
 * load-more. initData inflates the layout and builds binding. initEvents then uses that binding to
 * wire the back, search and clear controls, the text watcher, the adapter with its VoicePlayer,
 * and the refresh and load-more listeners, and it requests the keyword list. loadData builds a
 * BellListReq from the trimmed edit-text contents and the page counter, then fills items, the same
 * list the adapter was given, from the response. onPause and onDestroy stop playback, and onPause
 * also clears every item's isPlay flag.
 */
package com.belrerix.com.ui.home;

import app.home.LogoutCallback;
import app.home.SearchOrSettingClickListener;
import app.home.SearchResultCallback;

import app.ringtone.VoicePlayer;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.utils.futures.SearchLoadMoreListener;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.LoadingDialogHelper;

import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.data.req.BellListReq;
import com.belrerix.com.databinding.ActivitySearchBinding;
import com.belrerix.com.ui.adapter.HomeAdapter;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import viewmodel.RingViewModel;

import listener.BackClickListener;
import listener.ClearClickListener;

import callback.ResultCallback;

public class SearchActivity extends BaseActivity {

    /**
     * loadData resets page to defaultPage + 1, so a fresh search always asks for page 1, not page
     * 0.
     */
    public static final int defaultPage = 0;
    public ActivitySearchBinding binding;
    /**
     * Holds the last page number requested. It is 0 until the first loadData call, and loadData
     * increments it before each load-more request.
     */
    public int page;
    public HomeAdapter adapter;
    /**
     * The adapter is built over this same list object. The list is never reassigned, only cleared
     * and appended to, so the adapter sees each change once notifyDataSetChanged is called.
     */
    public ArrayList<VoiceBaseInfo> items = new ArrayList<>();
    public VoicePlayer player;
    public RingViewModel viewModel = new RingViewModel(0);

    @Override
    public final void initListener() {

    }


    @Override
    public final void initEvents() {

        // binding is set only in initData, so initData must have run before this method, or this
        // line throws NullPointerException.
        binding.imageView.setOnClickListener(new BackClickListener(1, this));
        binding.textView.setOnClickListener(new SearchOrSettingClickListener(this, 0));
        binding.clearIcon.setOnClickListener(new ClearClickListener(this, 1));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override

            public void afterTextChanged(Editable editable) {
                // Text made only of spaces counts as non-empty here and shows the clear icon,
                // although loadData trims it to an empty keyword.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the field hides the results, and they stay hidden until a later
                    // successful loadData response makes refreshLayout visible again.
                    binding.clearIcon.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        adapter = new HomeAdapter(this, this, items);
        player = new VoicePlayer();
        // The adapter and the activity share this one VoicePlayer, so the stop calls in onPause
        // and onDestroy affect whatever the list rows started.
        adapter.player = player;
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new LogoutCallback(this));
        binding.refreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(this));


        // With this activity as lifecycle owner, LiveData delivers the result only while the
        // activity is started and removes the observer when it is destroyed.
        viewModel.getRingApi().listSearchKeywords().observe(this, new BaseObserver<>(new SearchResultCallback(this)));

    }

    @Override
    public final void initData() {
        // Before each lookup, missingId is set to the ID about to be looked up, so if any view is
        // absent, the exception below names the first one that failed.
        View view = getLayoutInflater().inflate(2131427364, null, false);
        int missingId = 2131230999;
        EditText editText = ViewBindings.findChildViewById(view, 2131230999);
        if (editText != null) {
            missingId = 2131231035;
            FlowLayout flowLayout = ViewBindings.findChildViewById(view, 2131231035);
            if (flowLayout != null) {
                missingId = 2131231107;
                ImageView imageView = ViewBindings.findChildViewById(view, 2131231107);
                if (imageView != null) {
                    missingId = 2131231110;
                    ImageView clearImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231110);
                    if (clearImageView != null) {
                        missingId = 2131231160;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131231160);
                        if (linearLayout != null) {
                            missingId = 2131231164;
                            // This view is only checked for presence. It is not passed into the
                            // binding.
                            if (ViewBindings.findChildViewById(view, 2131231164) != null) {
                                missingId = 2131231326;
                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view,
                                        2131231326);
                                if (refreshLayout != null) {
                                    missingId = 2131231353;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131231353);
                                    if (recyclerView != null) {
                                        missingId = 2131231592;
                                        TextView textView = ViewBindings.findChildViewById(view, 2131231592);
                                        if (textView != null) {
                                            // The cast assumes the inflated root is a
                                            // LinearLayout; any other root type throws
                                            // ClassCastException.
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new ActivitySearchBinding(root, editText, flowLayout, imageView,
                                                    clearImageView, linearLayout, refreshLayout, recyclerView, textView);
                                            setContentView(root);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Worked example: loadData(false) sets page to 1, and two later loadData(true) calls raise it
     * to 2 and then 3.
     */
    public final void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = defaultPage + 1;
        }
        BellListReq request = new BellListReq();
        request.setPageNum(page);
        // Trimming sends "  bell " as "bell" and sends a blank field as an empty keyword.
        request.setKeyword(binding.editText.getText().toString().trim());
        viewModel.getRingApi().listRings(request)
                .observe(this, new BaseObserver<>(new ResultCallback() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public final void onSuccess(Object result) {
                        ApiResponse apiResponse = (ApiResponse) result;
                        // If the response or its data is null, items and visibility stay as they
                        // were, but page has already been changed.
                        if (apiResponse != null && apiResponse.getData() != null) {
                            // A refresh replaces the list, while load-more keeps earlier pages and
                            // appends the new one.
                            if (!isLoadMore) {
                                items.clear();
                            }
                            List<VoiceBaseInfo> lists = (List<VoiceBaseInfo>) apiResponse.getData();
                            // On a refresh, an empty page leaves the list empty. On load-more it
                            // adds nothing, but the adapter is still notified and the results are
                            // still shown.
                            if (!lists.isEmpty()) {
                                items.addAll(lists);
                            }
                            adapter.notifyDataSetChanged();
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public final void onComplete() {
                        // Each call ends only its own indicator, so after a load-more the refresh
                        // header is left as it was.
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        LoadingDialogHelper.dismiss();
                    }
                }));
    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            VoicePlayer.stop();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            VoicePlayer.stop();
        }
        // Playback has just been stopped, so every isPlay flag is cleared and the list redrawn;
        // otherwise rows would still show a playing state.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isPlay = false;
        }
        adapter.notifyDataSetChanged();
    }

}
