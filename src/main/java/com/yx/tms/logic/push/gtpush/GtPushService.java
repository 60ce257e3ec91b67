/*
 * Subclasses the push SDK's PushService without adding or overriding any behaviour.
 */
package com.yx.tms.logic.push.gtpush;

import com.igexin.sdk.PushService;

public class GtPushService extends PushService {
}
