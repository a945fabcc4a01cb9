/*
 * Declares the ring catalogue endpoints, obtained through ApiCache.getRingApi, which builds the
 * service once with ApiClient.createService and then reuses it. The listing calls return rings,
 * types, albums or keywords; chooseRing sends a selection and getAudio turns a LinkReq into
 * LinkInfo.
 */
package mirivik;

import retrofit2.http.POST;
import retrofit2.http.Body;

import androidx.lifecycle.LiveData;

import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.data.entity.AlbumInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.data.req.BellListReq;
import com.belrerix.com.data.req.LinkInfo;
import com.belrerix.com.data.req.LinkReq;
import com.belrerix.com.data.req.SetReq;

import java.util.List;

public interface RingApi {
    /**
     * Both list calls that take a body use the same BellListReq type, so a change to its fields
     * alters both request bodies.
     */
    @POST("/apps/keQuRing/public/ring/list")
    LiveData<ApiResponse<List<VoiceBaseInfo>>> listRings(@Body BellListReq bellListReq);

    @POST("/apps/keQuRing/public/typeList")
    LiveData<ApiResponse<List<VoiceTypeInfo>>> listRingTypes();

    @POST("/apps/keQuRing/ring/choose")
    LiveData<ApiResponse<Object>> chooseRing(@Body SetReq setReq);

    @POST("/apps/keQuRing/public/ringAlbum/list")
    LiveData<ApiResponse<List<AlbumInfo>>> listRingAlbums(@Body BellListReq bellListReq);

    @POST("/apps/keQuRing/public/ring/searching/keywords")
    LiveData<ApiResponse<List<String>>> listSearchKeywords();

    @POST("/apps/keQuRing/shortVideo/getAudio")
    LiveData<ApiResponse<LinkInfo>> getAudio(@Body LinkReq linkReq);
}
