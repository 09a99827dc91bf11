/*
 * Tells whether an HTTPStatus is one of ten fixed timeout, rate-limit, bandwidth, unreachable or
 * unavailable statuses; contains returns false for every other value, including null.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.HttpConfig;

import java.util.Arrays;
import java.util.List;

public final class RetryableStatuses {
  private static List<HttpConfig.HTTPStatus> retryableStatuses = Arrays.asList(HttpConfig.HTTPStatus.REQUEST_TIMEOUT, HttpConfig.HTTPStatus.TOO_MANY_REQUEST, HttpConfig.HTTPStatus.NO_RESPONSE, HttpConfig.HTTPStatus.NO_ENOUGH_BANDWIDTH, HttpConfig.HTTPStatus.DESTINATION_UNREACHABLE, HttpConfig.HTTPStatus.SERVICE_UNAVAILABLE, HttpConfig.HTTPStatus.GATEWAY_TIMEOUT, HttpConfig.HTTPStatus.BANDWIDTH_LIMIT_EXCEEDED, HttpConfig.HTTPStatus.NETWORK_READ_TIMEOUT_ERROR, HttpConfig.HTTPStatus.NETWORK_CONNECT_TIMEOUT_ERROR);

  public static boolean isRetryable(HttpConfig.HTTPStatus status) {
    return retryableStatuses.contains(status);
  }
}
