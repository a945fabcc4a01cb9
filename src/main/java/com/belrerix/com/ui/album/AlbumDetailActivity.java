/*
 * Shows one album and a paged list of its rings. initView uses the album that initData read from
 * the intent, so initData has to run first. initView also fills the header, builds the HomeAdapter
 * with one VoicePlayer and loads page 1. loadData keeps pageNum and the items list in step with
 * the server: a refresh sets page 1 and replaces the list, while a load more moves to the next
 * page and appends. Leaving the screen stops playback and clears every row's playing flag.
 */
package com.belrerix.com.ui.album;

import app.home.HomeTabConfigurator;

import app.ringtone.VoicePlayer;

import callback.ResultCallback;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.entity.AlbumInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.data.req.BellListReq;
import com.belrerix.com.databinding.ActivityAlbumDetailBinding;
import com.belrerix.com.ui.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

import ralnelin.AlbumDetailReadyCallback;
import ralnelin.SwitchClickListener;
import service.ApiService;

/**
 * 专辑详情: the album passed under the "album" extra (header: cover, title, description, count)
 * and its rings, one page at a time, with the row actions of the home list.
 */
public class AlbumDetailActivity extends BaseActivity {
    public ActivityAlbumDetailBinding binding;
    public AlbumInfo albumInfo;
    /**
     * The page most recently asked for. It starts at 0 and the first load sets it to 1.
     */
    public int pageNum;
    /**
     * Handed to the adapter. loadData clears or appends to this list in place and then notifies
     * the adapter.
     */
    public ArrayList<VoiceBaseInfo> items = new ArrayList<>();
    public HomeAdapter adapter;
    public VoicePlayer player;
    public ApiService apiService = new ApiService(0);

    @Override
    public final void initData() {
        binding = ActivityAlbumDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the extra is missing. initView then skips the header, and each request goes
        // out with a null album id.
        albumInfo = (AlbumInfo) getIntent().getSerializableExtra("album");
    }

    @Override
    public final void initView() {
        if (albumInfo != null) {
            binding.tvAlbumTitle.setText(albumInfo.getTitle());
            binding.tvAlbumContent.setText(albumInfo.getContent());
            // The count line is set only when a count is present; otherwise it keeps its layout
            // text.
            if (albumInfo.getAudioCount() != null) {
                binding.tvAlbumCount.setText(getString(R.string.album_count, albumInfo.getAudioCount()));
            }
            Glide.with(this).load(albumInfo.getAlbumCoverUrl()).into(binding.ivAlbumCover);
            // The same cover image is loaded into both the cover and the background views.
            Glide.with(this).load(albumInfo.getAlbumCoverUrl()).into(binding.ivAlbumBg);
        }
        adapter = new HomeAdapter(this, this, items);
        player = new VoicePlayer();
        // The adapter shares the screen's player for its rows' play actions.
        adapter.player = player;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Pull to refresh reloads page 1 through the configurator; load more asks for the next page.
        binding.refreshLayout.setOnRefreshListener(new HomeTabConfigurator(this));
        binding.refreshLayout.setOnLoadMoreListener(new AlbumDetailReadyCallback(this));
        // The first page is loaded as a refresh, so it replaces the list and ends with
        // finishRefresh.
        loadData(false);
    }

    @Override
    public final void initListener() {
        binding.ivBack.setOnClickListener(new SwitchClickListener(this, 0));
    }

    /**
     * @param isMore true asks for the next page and appends it; false reloads page 1 and replaces
     *               the list.
     */
    public final void loadData(final boolean isMore) {
        // For example, after two load mores pageNum is 3, and a pull to refresh sets it back to 1.
        if (isMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        BellListReq bellListReq = new BellListReq();
        bellListReq.setPageNum(pageNum);
        bellListReq.setAlbumId(albumInfo == null ? null : albumInfo.getAlbumId());
        apiService.getRingApi().listRings(bellListReq).observe(this, new BaseObserver<>(new ResultCallback<ApiResponse<List<VoiceBaseInfo>>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(ApiResponse<List<VoiceBaseInfo>> response) {
                // A null response or null data changes nothing, so on a refresh the old rows stay.
                if (response != null && response.getData() != null) {
                    // The list is cleared only once new data has arrived, and only when this is a
                    // refresh.
                    if (!isMore) {
                        items.clear();
                    }
                    items.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                // Stops the spinner that matches the kind of request, so a load more never ends a
                // refresh animation or the other way round.
                if (isMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        }));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stop is called on the VoicePlayer class, not on the player field.
        VoicePlayer.stop();
        // No row stays drawn as playing after the screen is left.
        for (VoiceBaseInfo item : items) {
            item.isPlay = false;
        }
        // A full refresh, because any row may have been drawn as playing.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        // Playback is stopped again before the base teardown runs.
        VoicePlayer.stop();
        super.onDestroy();
    }
}
