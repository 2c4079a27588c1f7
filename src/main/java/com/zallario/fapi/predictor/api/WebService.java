/*
 * Declares the Retrofit endpoints: a form POST that sends a push token with device density and
 * language, and two GETs whose paths are built from an API version and either an app id or a file
 * name.
 */
package com.zallario.fapi.predictor.api;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * REST API access points
 */
public interface WebService {

  @FormUrlEncoded
  @Headers("User-Agent: fapi User-Agent")
  @POST("/token_handler.php")
  Call<String> saveToken(
          @Field("package") String pkg,
          @Field("push_token") String pushToken,
          @Field("density") float density,
          @Field("lang") String lang
  );

  /**
   * Example: apiVersion 1 and id 7 request /fapi/1/increments/increments_7.json. The LiveData
   * return type needs a matching call adapter on the Retrofit instance.
   */
  @GET("/fapi/{api_version}/increments/increments_{app_id}.json")
  LiveData<String> getGlobalIncrements(@Path("api_version") int apiVersion, @Path("app_id") int id);

  /**
   * Example: apiVersion 1 and filename "teams" request /fapi/1/teams.json; Retrofit path-encodes
   * the filename.
   */
  @GET("/fapi/{api_version}/{filename}.json")
  LiveData<String> getData(
          @Path("api_version") int apiVersion, @Path("filename") String filename);
}
