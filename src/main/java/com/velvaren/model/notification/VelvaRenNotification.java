package com.velvaren.model.notification;

/**
 * Base type of the notifications that a NotificationSender sends.
 */
public abstract class VelvaRenNotification {
}
