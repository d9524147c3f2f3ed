package com.nordaza.domain.apirx.models;

/**
 * What a notification's "action" field holds: a news item (action_type "news_push") or an
 * ItemAction; app.serialization.NotificationActionAdapter picks the type.
 */
public interface NotificationBaseItemAction {
}
