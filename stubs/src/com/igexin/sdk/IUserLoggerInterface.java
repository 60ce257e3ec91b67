// Stand-in for the Getui push SDK com.igexin.sdk.IUserLoggerInterface (debug log sink).
// Getui's SDK and service can't be had here.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
