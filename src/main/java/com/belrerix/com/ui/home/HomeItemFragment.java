/*
 * Shows one sub-type's rings as a paged list with pull-to-refresh and load-more. initView builds
 * the adapter over items, gives it a VoicePlayer, wires both listeners and loads page 1. loadData
 * then either replaces or appends a page and ends the matching animation. Pausing stops playback
 * and clears every item's play flag.
 */
package com.belrerix.com.ui.home;

import app.home.HomeItemRefreshEnabler;
import home.HomeRefreshListener;

import app.ringtone.VoicePlayer;

import callback.ResultCallback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.data.req.BellListReq;
import com.belrerix.com.databinding.FragmentHomeItemBinding;
import com.belrerix.com.ui.adapter.HomeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import viewmodel.RingViewModel;

// 主页分类列表
public class HomeItemFragment extends BaseFragment {
    public FragmentHomeItemBinding binding;
    public static final int defaultPage = 0;
    /**
     * One-based page last requested: loadData(false) sets it to 1, and each loadData(true) adds
     * one before the request is built.
     */
    public int pageNum;
    //子标签id
    public String subTypeId;
    /**
     * Changed only in place (clear, addAll, flag reset) and never reassigned; each change is
     * followed by notifyDataSetChanged.
     */
    public ArrayList<VoiceBaseInfo> items = new ArrayList<>();
    public HomeAdapter adapter;
    public VoicePlayer player;
    public RingViewModel viewModel = new RingViewModel(0);

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeItemBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public final void initView() {
        adapter = new HomeAdapter(this, requireActivity(), items);
        // The adapter gets this player; playback is stopped through the static VoicePlayer.stop().
        player = new VoicePlayer();
        adapter.player = player;
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new HomeItemRefreshEnabler(this));
        // The first load counts as a refresh: page 1, items replaced, finishRefresh. subTypeId
        // must already be set.
        loadData(false);
    }

    /**
     * @param isMore 加载更多
     */
    public final void loadData(final boolean isMore) {
        if (isMore) {
            // Example: the first load asks for page 1, two load-mores ask for pages 2 and 3, and a
            // pull-to-refresh goes back to 1.
            pageNum++;
        } else
            pageNum = 1;
        BellListReq bellListReq = new BellListReq();
        bellListReq.setPageNum(pageNum);
        bellListReq.setSubTypeId(subTypeId);
        viewModel.getRingApi().listRings(bellListReq).observe(getViewLifecycleOwner(), new BaseObserver<>(new ResultCallback<ApiResponse<List<VoiceBaseInfo>>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public final void onSuccess(ApiResponse<List<VoiceBaseInfo>> response) {
                // If the response or its data is null, the list is neither cleared nor notified. A
                // refresh that returns an empty page still clears the list, leaving it empty.
                if (response != null) {
                    if (response.getData() != null) {
                        if (!isMore) {
                            items.clear();
                        }
                        if (!response.getData().isEmpty()) {
                            items.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public final void onComplete() {
                // Kept apart from onSuccess, which can return early, so the animation this load
                // started is ended either way.
                if (isMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        }));
    }

    @Override
    public final void initEvents() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onDestroy() {
        // stop() is static, so player is only checked here, not used.
        if (player != null)
            VoicePlayer.stop();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null)
            VoicePlayer.stop();

        // After playback stops, every flag is reset and the adapter redrawn, so no row stays
        // marked as playing.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isPlay = false;
        }
        adapter.notifyDataSetChanged();
    }
}
