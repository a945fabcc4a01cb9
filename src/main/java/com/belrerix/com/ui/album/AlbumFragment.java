/*
 * Shows albums in a two-column grid, filled page by page from the ring API's album list. initView
 * builds the adapter over albumList, attaches it to the RecyclerView, registers refresh and
 * load-more listeners on refreshLayout and requests the first page. loadPage sends pageNum in a
 * BellListReq and, on success, either replaces or extends albumList before the adapter rebinds;
 * onComplete stops whichever indicator matches the request. binding exists only between
 * onCreateView and onDestroyView.
 */
package com.belrerix.com.ui.album;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.DeferrableSurfaceResolver;
import androidx.constraintlayout.core.state.AlbumRefreshListener;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.belrerix.com.R;
import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.entity.AlbumInfo;
import com.belrerix.com.data.req.BellListReq;
import com.belrerix.com.databinding.FragmentAlbumBinding;
import com.belrerix.com.widget.recyclerview.RCommonAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;
import java.util.List;

import ralnelin.AlbumItemClickListener;
import callback.ResultCallback;
import service.ApiService;

public class AlbumFragment extends BaseFragment {

    public final static int DEFAULT_VALUE = 0;
    public FragmentAlbumBinding binding;

    public RCommonAdapter adapter;

    /**
     * Raw list handed to the adapter in initView; loadPage mutates it in place and then calls
     * notifyDataSetChanged, and convert casts each element to AlbumInfo.
     */
    public ArrayList albumList = new ArrayList<>();

    public int pageNum;

    public ApiService apiService=new ApiService(0);
    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initView() {
        adapter = new RCommonAdapter(requireContext(),albumList,R.layout.item_album) {

            @Override
            public void convert(RViewHolder holder, Object o, int position) {
                AlbumInfo albumInfo = (AlbumInfo) o;
                ImageView imgPhoto = (ImageView) holder.getView(R.id.img_photo);
                FragmentActivity activity = requireActivity();
                Glide.with(activity)
                        .load(albumInfo.getAlbumCoverUrl())
                        .into(imgPhoto);
                holder.setText(R.id.tv_count,albumInfo.getTitle());
                holder.setText(R.id.tv_content,albumInfo.getContent());
                // Count label is built as "共" + count + "首", e.g. 12 songs gives "共12首".
                holder.setText(R.id.tv_share,"共"+albumInfo.getAudioCount()+"首");
                // A new listener is made on every bind, so each row carries the AlbumInfo it
                // currently shows.
                holder.setOnClickListener(R.id.main, new AlbumItemClickListener(new AlbumItemOwner(AlbumFragment.this),albumInfo));
            }
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new AlbumRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new DeferrableSurfaceResolver(this));
        loadPage(false);
    }


    /**
     * refresh true appends the next page and false starts over. pageNum changes before the request
     * is sent: loadPage(false) requests page 1 and clears the list on success, then a later
     * loadPage(true) requests page 2 and appends.
     */
    public final void loadPage(boolean refresh){
        if(refresh){
            pageNum++;
        }else{
            pageNum=1;
        }
        BellListReq bellListReq=new BellListReq();
        bellListReq.setPageNum(pageNum);
        // Observing with the view's lifecycle owner ties delivery to the view, which ends in
        // onDestroyView where binding is set to null.
        apiService.getRingApi().listRingAlbums(bellListReq).observe(this.getViewLifecycleOwner(),new BaseObserver<>(new ResultCallback<ApiResponse<List<AlbumInfo>>>(){

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(ApiResponse<List<AlbumInfo>> bellListApiResponse) {
                // A null response or null data leaves the list and adapter untouched; an empty
                // page on a reset still clears the list, so the grid empties.
                if(bellListApiResponse!=null && bellListApiResponse.getData()!=null){
                    if(!refresh){
                        albumList.clear();
                    }if(!bellListApiResponse.getData().isEmpty()){
                        albumList.addAll(bellListApiResponse.getData());
                    }

                adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                // Stops the load-more indicator after an append and the refresh indicator after a
                // reset.
                if(refresh){
                    binding.refreshLayout.finishLoadMore();
                }else{
                    binding.refreshLayout.finishRefresh();
                }

            }
        }));
    }

    /**
     * loadPage under the name the load-more listener calls.
     */
    public final void reloadData(boolean refresh) {
        loadPage(refresh);
    }

    @Override
    public final void initData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlbumBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view hierarchy is not held after the view is gone; any later use of
        // binding would throw.
        binding = null;
    }
}
