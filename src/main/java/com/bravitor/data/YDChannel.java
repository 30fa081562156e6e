/*
 * Names the statistics channels; SdkEntrance's getYDChannel maps channel ids onto them, and
 * AppStartTest expects ANZHI for an unlisted id.
 */
package com.bravitor.data;

/**
 * The channels that YDDataHelper reports for; the statistics carry the constant's name.
 */
public enum YDChannel {
    HUAWEI,
    SAMSUNG,
    IQIYI,
    OPPO,
    MEIZU,
    M4399,
    VIVO,
    BAIDU,
    DOUYU,
    GAME360,
    GIONEE,
    MIDAS,
    XIAOMI,
    NUBIA,
    COOLPAD,
    ALIGAME,
    LENOVO,
    ANZHI
}
