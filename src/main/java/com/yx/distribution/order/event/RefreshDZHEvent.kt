/*
 * Holds one non-null order ID, with the same single field as the others.
 */
package com.yx.distribution.order.event

class RefreshDZHEvent(var orderID: String)
