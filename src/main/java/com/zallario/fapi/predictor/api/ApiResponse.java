/*
 * Wraps a raw response string and turns it into a typed BaseData: the body is decoded, logged
 * under the network tag, then parsed with Gson.
 */
package com.zallario.fapi.predictor.api;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.vo.network.BaseData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import timber.log.Timber;

public class ApiResponse {

  private String body;

  public ApiResponse(String body) {
    this.body = body;
  }

  /**
   * Returns null for a null or empty body, and for any exception Gson throws while parsing. The
   * target type is BaseData parameterised with tClass.
   */
  public <T> BaseData<T> getBody(final Class<T> tClass) {
    if (!isSuccessful()) {
      return null;
    }

    String decoded = Functions.decodeResponse(body);
    Timber.tag(Config.NETWORK_TAG).d("DecodedResponse: %s", decoded);

    BaseData<T> baseData;
    Gson gson = new GsonBuilder().create();

    try {
      baseData = gson.fromJson(decoded, Functions.getType(BaseData.class, tClass));
    } catch (Exception exc) {
      Timber.e(exc);
      return null;
    }
    return baseData;
  }

  public boolean isSuccessful() {
    // An empty string counts as failure, just like null.
    return body != null && !body.isEmpty();
  }
}
