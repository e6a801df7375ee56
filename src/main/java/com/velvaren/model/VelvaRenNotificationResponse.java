package com.velvaren.model;

import com.velvaren.response.VelvaRenResponse;

/**
 * Response of a notification send.
 */
public class VelvaRenNotificationResponse extends VelvaRenResponse {
}
