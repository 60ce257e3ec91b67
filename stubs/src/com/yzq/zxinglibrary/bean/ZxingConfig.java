package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Stand-in for zxinglibrary's ZxingConfig: the scanner's look (colour resources, full-screen
 * scanning). The stand-in CaptureActivity carries it but draws no camera view.
 */
public class ZxingConfig implements Serializable {
    private int reactColor;
    private int scanLineColor;
    private boolean fullScreenScan;

    public int getReactColor() {
        return reactColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
