package com.velvaren.model;

import com.velvaren.model.notification.VelvaRenNotification;

/**
 * All notification senders must implement this interface
 */
public interface NotificationSender<T extends VelvaRenNotification> {
  /**
   * T limits each sender to one VelvaRenNotification subtype.
   */
  VelvaRenNotificationResponse send(T notification);
}
