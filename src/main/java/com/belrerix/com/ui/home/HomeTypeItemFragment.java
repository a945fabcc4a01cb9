/*
 * Shows the same paged ring list as the plain home list, plus a numeric filter. loadData adds at
 * most one of three flags to the request, chosen by type. subTypeId and type are saved with the
 * instance state and read back in onCreate, so a recreated page asks for the same list. Each load
 * either resets to page 1 and replaces the items, or moves to the next page and appends, then ends
 * the matching refresh or load-more animation. Pausing stops playback and clears every item's play
 * flag.
 */
package com.belrerix.com.ui.home;

import home.HomeTypeRefreshListener;

import app.ringtone.VoicePlayer;

import callback.ResultCallback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraCompleterAdapter;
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

public class HomeTypeItemFragment extends BaseFragment {
    /**
     * 列表筛选类型:
     * 1-isCharge
     * 2-isOutCharge
     * 3-isChargeCollection
     * 其他-不筛选
     */
    public int type;
    public FragmentHomeItemBinding binding;
    public static final int defaultType = 0;
    public int defaultPage;
    /**
     * One-based page last requested: reset to 1 on refresh and raised by one on each load-more
     * before the request is built.
     */
    public int pageNum;
    //子标签id
    public String subTypeId;
    /**
     * Changed only in place and never reassigned; each change is followed by notifyDataSetChanged.
     */
    public ArrayList<VoiceBaseInfo> items = new ArrayList<>();
    public HomeAdapter adapter;
    public VoicePlayer player;
    public RingViewModel viewModel = new RingViewModel(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page the framework recreates gets its sub-type and filter back.
        if (savedInstanceState != null) {
            subTypeId = savedInstanceState.getString("subTypeId");
            // getInt returns 0 when the key is absent, which loadData treats as no filter.
            type = savedInstanceState.getInt("type");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these two values are kept; pageNum and items are not saved, so a restored page
        // starts again from page 1.
        outState.putString("subTypeId", subTypeId);
        outState.putInt("type", type);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeItemBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public final void initView() {
        adapter = new HomeAdapter(this, requireActivity(), items);
        player = new VoicePlayer();
        // The adapter gets this player; onPause and onDestroy stop playback through the static
        // VoicePlayer.stop().
        adapter.player = player;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new HomeTypeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CameraCompleterAdapter(this));
        // The first load counts as a refresh: page 1, items replaced, finishRefresh. subTypeId and
        // type must already be set.
        loadData(false);
    }

    /**
     * @param isMore 加载更多
     */
    public final void loadData(final boolean isMore) {
        if (isMore) {
            // Example: the first load asks for page 1, two load-mores ask for pages 2 and 3, and a
            // refresh returns to 1.
            pageNum++;
        } else
            pageNum = 1;
        BellListReq bellListReq = new BellListReq();
        bellListReq.setPageNum(pageNum);
        bellListReq.setSubTypeId(subTypeId);
        // At most one flag is set. For example, type 2 sets only isOutCharge, while type 0 or 5
        // sets none, so the request is narrowed by page and sub-type alone.
        switch (type) {
            case 1:
                bellListReq.setIsCharge(true);
                break;
            case 2:
                bellListReq.setIsOutCharge(true);
                break;
            case 3:
                bellListReq.setIsChargeCollection(true);
                break;
        }
        // Observed with the view's lifecycle owner, so this needs a created view; onComplete then
        // reads binding.
        viewModel.getRingApi().listRings(bellListReq).observe(getViewLifecycleOwner(), new BaseObserver<>(new ResultCallback<ApiResponse<List<VoiceBaseInfo>>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public final void onSuccess(ApiResponse<List<VoiceBaseInfo>> response) {
                // A null response or null data leaves the list untouched. A refresh that returns
                // an empty page still clears the list and notifies.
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
                // Ends only the animation that matches this load's kind.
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
        // stop() is static, so it is called whether or not initView ever created a player.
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

        // Once playback stops, every item's flag is cleared and the adapter redrawn, so no row
        // stays marked as playing.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isPlay = false;
        }
        adapter.notifyDataSetChanged();
    }
}
