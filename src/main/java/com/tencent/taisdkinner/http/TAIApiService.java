/*
 * Retrofit endpoint that POSTs a prepared body with caller-chosen headers and decodes the JSON
 * reply into TAIOralEvaluationRet through the Gson converter.
 */
package com.tencent.taisdkinner.http;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import com.tencent.taisdk.TAIOralEvaluationRet;

import java.util.Map;

import retrofit2.Call;

public interface TAIApiService {
    @POST(" ")
    Call<TAIOralEvaluationRet> oralEvaluationRequest(@HeaderMap Map<String, String> map,
                                                     @Body RequestBody body);
}
